/*
 * Tests the English home fragment, its sign-in calendar and the monthly calendar screen against
 * the QianDaoDatabase singleton. Rows are put in through the dao before the screens open. The
 * screens load them off the main thread, and the tests poll until calendar marks, toasts or list
 * rows appear. The last test drives DaKaRiLiViewModel alone, to check that one date takes one
 * sign-in and that a month's keys come back sorted.
 */
package com.lansadex.module_english_classroom2.ec16

import android.view.View
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.baseproject.waitUntil
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_english_classroom.EnglishStudyVideoRepository
import com.lansadex.module_english_classroom2.Ec16KaoYanBaiKeActivity
import com.lansadex.module_english_classroom2.R
import com.lansadex.module_english_classroom2.databinding.Ec16ItemRiliBinding
import com.lansadex.module_english_classroom2.page1_home.MoreVideoActivity
import com.zengwl.module_video.ui.PidVideoActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class Ec16HomeFragmentTest {
    /**
     * Fetched through the singleton on each use, so it follows whatever instance getInstance
     * holds.
     */
    private val dao get() = QianDaoDatabase.getInstance().dao()

    /**
     * The clearing runs on a separate thread and is joined, because Room refuses this call on the
     * main thread and the next steps need the tables empty.
     */
    @Before
    fun clear() {
        // The database object outlives one test's application, so its rows are cleared.
        thread { QianDaoDatabase.getInstance().clearAllTables() }.join()
    }

    @Test
    fun homeShowsCalendarSignsInAndOpensItsScreens() {
        val now = System.currentTimeMillis()
        val today = DateTimeUtils.toDateTime(now, "yyyyMMdd")
        // Another day of this month, so its mark lands on the shown calendar: 20240315 gives
        // 20240301, and 20240301 gives 20240302.
        val other = today.substring(0, 6) + if (today.endsWith("01")) "02" else "01"
        // Signed in before the screen opens, so the first load must already mark it.
        runBlocking { dao.add(QianDaoEntity(now, other)) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("英语")
        var fragment: Ec16HomeFragment? = null
        // The fragment is attached after the tab switch, so the test polls for it.
        waitUntil {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<Ec16HomeFragment>().firstOrNull()
            fragment != null
        }
        val b = fragment!!.binding
        assertEquals(DateTimeUtils.toDateTime(now, "M月d日"), b.includeCalendar.tvMonthDay.text.toString())
        assertEquals(DateTimeUtils.toDateTime(now, "yyyy年"), b.includeCalendar.tvYear.text.toString())
        // The days of the shown month that carry a mark, as strings compared with yyyyMMdd dates.
        fun marked() = b.includeCalendar.calendarView1.currentMonthCalendars.filter { it.hasScheme() }.map { it.toString() }
        waitUntil { marked() == listOf(other) }

        // The first tap signs today in and adds its mark; the expected list is sorted because the
        // calendar returns days in order. A second tap is refused with its own toast.
        b.ivSignIn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "打卡成功" }
        waitUntil { marked() == listOf(other, today).sorted() }
        b.ivSignIn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "今天已经打过卡了哦" }

        // Two lessons are listed. The first row's title is matched against the repository's
        // lessons to learn the pid and type that the taps must pass on.
        waitUntil { b.rv2.adapter?.itemCount == 2 && b.rv2.findViewHolderForAdapterPosition(0) != null }
        val row = b.rv2.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.item_title).text.toString()
        val lesson = runBlocking {
            EnglishStudyVideoRepository.getType().flatMap { EnglishStudyVideoRepository.getData(it) }
        }.first { it.name == title }
        // Taps a view and takes the intent it started, which also removes that intent from the
        // queue.
        fun opens(view: View) = view.performClick().let { shadowOf(activity).nextStartedActivity }
        val player = opens(row)
        assertEquals(PidVideoActivity2::class.java.name, player.component!!.className)
        assertEquals(lesson.pid, player.getStringExtra("pid"))

        assertEquals(Ec16DaKaRiliActivity::class.java.name, opens(b.tvMore1).component!!.className)
        // The second more link opens the video list with a fixed title and the lesson's type.
        val more = opens(b.tvMore2)
        assertEquals(MoreVideoActivity::class.java.name, more.component!!.className)
        assertEquals("名校公开课", more.getStringExtra("title"))
        assertEquals(lesson.type, more.getStringExtra("type"))
        assertEquals(Ec16KaoYanBaiKeActivity::class.java.name, opens(b.ivKaoyanbaike).component!!.className)

        val words = opens(b.ivCikubaodian)
        assertEquals(Ec16DanciActivity::class.java.name, words.component!!.className)
        // The word screen lists the whole current book, first word first.
        val danci = Robolectric.buildActivity(Ec16DanciActivity::class.java, words).setup().get()
        val rv = danci.binding.rv
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val book = EnglishWordHelper.words(EnglishWordHelper.currentBook)
        assertEquals(book.size, rv.adapter!!.itemCount)
        val word = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(book[0].word, word.findViewById<TextView>(com.lansadex.module_english_classroom.R.id.tv_word).text.toString())
    }

    @Test
    fun calendarShowsOneRowPerMonthWithItsSignedDays() {
        // The first of this month and the fifteenth of the month before, as yyyyMMdd: on
        // 2024-03-10 they are 20240301 and 20240215.
        val month = LocalDate.now().withDayOfMonth(1)
        val thisMonth = month.toString().replace("-", "")
        val lastMonth = month.minusMonths(1).withDayOfMonth(15).toString().replace("-", "")
        runBlocking {
            dao.add(QianDaoEntity(0, thisMonth))
            dao.add(QianDaoEntity(0, lastMonth))
        }
        // Twelve rows, one a month, newest first: row 0 is this month and row 1 the one before.
        val activity = Robolectric.buildActivity(Ec16DaKaRiliActivity::class.java).setup().get()
        val rv = activity.binding.rv
        assertEquals(12, rv.adapter!!.itemCount)
        for ((position, date) in listOf(0 to thisMonth, 1 to lastMonth)) {
            // Scrolled into view first, since a view holder exists only for a laid-out row.
            rv.scrollToPosition(position)
            waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            val row = Ec16ItemRiliBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
            val shown = month.minusMonths(position.toLong())
            val names = listOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")
            assertEquals(names[shown.monthValue - 1], row.itemMonth.text.toString())
            val calendar = row.includeCalendar.calendarView
            // Each row's calendar holds exactly the days of its month, and only the signed day is
            // marked.
            assertEquals(shown.lengthOfMonth(), calendar.currentMonthCalendars.size)
            waitUntil { calendar.currentMonthCalendars.filter { it.hasScheme() }.map { it.toString() } == listOf(date) }
        }
    }

    @Test
    fun oneSignInADayAndAMonthsKeys() {
        // Each add reports through its callback whether a row was added. Waiting for each answer
        // keeps the adds in order.
        val model = DaKaRiLiViewModel()
        val added = mutableListOf<Boolean>()
        for ((time, date) in listOf(1L to "20240131", 2L to "20240105", 3L to "20241001", 4L to "20240105", 5L to "20250115")) {
            model.add(QianDaoEntity(time, date)) { added += it }
            waitUntil { added.size == time.toInt() }
        }
        // The fourth entry repeats 20240105 with another time and is refused, so a date takes one
        // sign-in whatever the time.
        assertEquals(listOf(true, true, true, false, true), added)
        var keys: List<String>? = null
        // January 2024 returns its two dates sorted, leaving out the October date and the 2025
        // one.
        model.getMapDateFlow(2024, 1) { keys = it }
        waitUntil { keys != null }
        assertEquals(listOf("20240105", "20240131"), keys)
        model.getMapDateFlow(2024, 10) { keys = it }
        // Compared with the expected list, since keys is no longer null after the last call.
        waitUntil { keys == listOf("20241001") }
    }

}
