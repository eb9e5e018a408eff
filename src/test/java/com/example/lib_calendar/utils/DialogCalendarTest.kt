/*
 * Shows DialogCalendar over a Robolectric activity with a listener that records each (year, month)
 * it is asked for and answers with three day strings for that month. The test checks the title,
 * which days are marked, and that a left swipe shows the next month and asks again.
 */
package com.example.lib_calendar.utils

import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.lib_calendar.R
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class DialogCalendarTest {
    @Test
    fun showsThisMonthWithTheListenersDatesMarkedAndFollowsMonthChanges() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val asked = mutableListOf<Pair<Int, Int>>()
        // The format is a four-digit year, a two-digit month and a day. Day 17 comes twice, so two
        // marks (3 and 17) show that the duplicate adds nothing.
        DialogCalendar().show(object : OnMonthChangeListener {
            override fun onChange(year: Int, month: Int, callback: (List<String>) -> Unit) {
                asked += year to month
                callback(listOf("%04d%02d03", "%04d%02d17", "%04d%02d17").map { it.format(year, month) })
            }
        })
        // Runs one simulated second so the dialog shows and the first callback is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val calendar = activity.window.decorView.findViewById<CalendarView>(R.id.calendarView)
        val title = activity.window.decorView.findViewById<TextView>(R.id.tv_year_month)
        // Days of the shown month that carry a scheme, which are the marks made from the
        // callback's strings.
        fun marked() = calendar.currentMonthCalendars.filter { it.hasScheme() }.map { it.day }

        val now = YearMonth.now()
        assertEquals("${now.year}年${now.monthValue}月", title.text.toString())
        assertEquals(listOf(3, 17), marked())

        // A swipe to the left shows the next month.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_UP to 100f).forEach { (action, x) ->
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 300f, 0))
        }
        val next = now.plusMonths(1)
        assertEquals("${next.year}年${next.monthValue}月", title.text.toString())
        // Asked exactly twice: for this month on show, and for the next month after the swipe.
        assertEquals(listOf(now.year to now.monthValue, next.year to next.monthValue), asked)
        assertEquals(listOf(3, 17), marked())
        // The month's cells now belong to the next month, so its marks come from the second
        // answer.
        assertEquals(next.monthValue, calendar.currentMonthCalendars.first().month)
    }
}
