/*
 * Builds the home screen in initView: an ad, a calendar of checked-in days, a second calendar
 * limited to a window starting one week ahead, a sign-in button, two lessons from a randomly
 * chosen video type, and buttons that open other screens. Data goes through the DaKaRiLiViewModel
 * model, both to read marked dates and to add check-ins. onResume rewrites the month-day and year
 * labels from the clock each time the screen comes back.
 */
package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_english_classroom.EnglishStudyVideoRepository
import com.lansadex.module_english_classroom2.Ec16KaoYanBaiKeActivity
import com.lansadex.module_english_classroom2.databinding.Ec16FragmentHomeBinding
import com.lansadex.module_english_classroom2.page1_home.MoreVideoActivity
import com.haibin.calendarview.Calendar
import java.time.LocalDate

class Ec16HomeFragment :
    BaseFragment<DaKaRiLiViewModel, Ec16FragmentHomeBinding>(Ec16FragmentHomeBinding::inflate,DaKaRiLiViewModel::class.java){

    override fun initView() =binding.run {
        initInformationFlowAd(ad)
        setRootStatusBarPadding()

        // calendarView2 only allows dates from today plus 7 days through today plus 14 days, so it
        // does not include today.
        val current = LocalDate.now()
        val first = current.plusWeeks(1)
        val last = first.plusWeeks(1)
        includeCalendar.calendarView2.setRange(
            first.year,
            first.monthValue,
            first.dayOfMonth,
            last.year,
            last.monthValue,
            last.dayOfMonth,
        )

        val currentTimeMillis = System.currentTimeMillis()
        // The scheme map uses this one Calendar object as the value for every date key.
        val calendar = Calendar()
        // The callback gets the date strings for the current year and month, maps each to the
        // shared Calendar, and replaces calendarView1's scheme dates with that map.
        model.getMapDateFlow(
            DateTimeUtils.toYear(currentTimeMillis),
            DateTimeUtils.toMonth(currentTimeMillis)
        ) {
            val map = it.associateWith {
                calendar
            }
            binding.includeCalendar.calendarView1.setSchemeDate(map)
        }

        ivSignIn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Each record stores both the raw millis and a yyyyMMdd day string; the callback's
            // Boolean picks the toast, with true for the success message and false for the
            // already-checked-in one.
            val toDateTime = DateTimeUtils.toDateTime(currentTimeMillis, "yyyyMMdd")
            model.add(QianDaoEntity(currentTimeMillis, toDateTime)) {
                showToast( if(it){
                    "打卡成功"
                }else{
                    "今天已经打过卡了哦"
                })
            }
        }

        val adapter = Ec16LessonAdapter()

        launch {
            // Shuffling picks a random type. getType() must return at least two, and lessons needs
            // two items for lessons[1].
            val type = EnglishStudyVideoRepository.getType().shuffled()
            val lessons = EnglishStudyVideoRepository.getData(type[1])

            // The listener is set only after lessons has loaded inside the coroutine, so taps
            // before then do nothing.
            tvMore2.setOnClickListener {
                MoreVideoActivity.start(requireContext(), "名校公开课", lessons[1].type)
            }

            // Only the first two lessons are shown in the list.
            adapter.setNewData(lessons.take(2))
        }
        // The adapter is attached at once and filled later, when the coroutine calls setNewData.
        rv2.adapter = adapter


        tvMore1.setOnClickListener {
            goActivity(Ec16DaKaRiliActivity::class.java)
        }
        ivCikubaodian.setOnClickListener {
            goActivity(Ec16DanciActivity::class.java)
        }

        ivKaoyanbaike.setOnClickListener {
            goActivity(Ec16KaoYanBaiKeActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            val currentTimeMillis = System.currentTimeMillis()
            // The patterns give unpadded month and day plus a four-digit year, followed by the
            // Chinese unit characters.
            binding.includeCalendar.tvMonthDay.text =
                DateTimeUtils.toDateTime(currentTimeMillis, "M月d日")
            binding.includeCalendar.tvYear.text =
                DateTimeUtils.toDateTime(currentTimeMillis, "yyyy年")
        }
    }
}
