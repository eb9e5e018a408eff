/*
 * Study home screen: a three-page pager of ListenPage, ReadPage and VerbalPage with titles from
 * arr, plus buttons that open other screens. The pager factory and the title list are matched by
 * position 0 to 2, and any other position falls through to VerbalPage. Three icon buttons open
 * WordBookActivity with an index of 0, 1 or 2 that chooses its starting tab; the fourth opens
 * WordCheckActivity.
 */
package com.lansadex.module_english_classroom.study

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_english_classroom.databinding.EcFragmentStudyBinding
import com.lansadex.module_english_classroom.page.ListenPage
import com.lansadex.module_english_classroom.page.ReadPage
import com.lansadex.module_english_classroom.page.VerbalPage
import com.lansadex.module_english_classroom.search.SearchActivity
import com.google.android.material.tabs.TabLayoutMediator

class StudyFragment :
    BaseFragment<BaseViewModel, EcFragmentStudyBinding>(EcFragmentStudyBinding::inflate) {
    override fun initView() {
        setTopView(binding.ivTitle)
        // TabLayoutMediator indexes this list by page position, so it needs at least as many
        // entries as the page count below or the mediator throws IndexOutOfBoundsException.
        val arr = listOf("听力", "阅读", "口语")
        binding.viewpager.adapter =
            AdapterUtils.createViewPagerAdapter(this, 3) {
                when (it) {
                    0 -> ListenPage()
                    1 -> ReadPage()
                    else -> VerbalPage()
                }
            }
        // attach must come after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            tab.text = arr[position]
        }.attach()

        binding.stChangePlan.setOnClickListener {
            goActivity(WordPlanActivity::class.java)
        }

        binding.stStart.setOnClickListener {
            goActivity(MemorizeWordActivity::class.java)
        }

        binding.stSearch.setOnClickListener {
            goActivity(SearchActivity::class.java)
        }

        // WordBookActivity reads this extra as its starting page; 0, 1 and 2 match its three tabs.
        binding.iv1Yixuexi.setOnClickListener {
            goActivity(WordBookActivity::class.java) {
                putExtra("index", 0)
            }
        }

        binding.iv2Daixuexi.setOnClickListener {
            goActivity(WordBookActivity::class.java) {
                putExtra("index", 1)
            }
        }

        binding.iv3Shengciben.setOnClickListener {
            goActivity(WordBookActivity::class.java) {
                putExtra("index", 2)
            }
        }

        binding.iv4Dancizijian.setOnClickListener {
            goActivity(WordCheckActivity::class.java)
        }
    }
}
