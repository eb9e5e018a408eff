/*
 * Drives the dialog built by TimePickerBuilder in a Robolectric activity the way a user does.
 * show() applies the test's setters, sets a clickOk callback that stores the picked list in
 * picked, then builds and shows the dialog. turnTo drags a wheel with touch events, and click taps
 * a dialog button; each idles the main looper so posted work runs before anything is asserted. The
 * tests check which wheels show and what ranges they offer, that clickOk gets only the visible
 * columns in year-to-second order, and how isNoOverCurrentMonth limits months and days to today.
 */
package com.dratevio.lib_picker

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class TimePickerBuilderTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val today = LocalDate.now()
    /**
     * picked stays null until ok fires clickOk, so a null after cancel shows the callback never
     * ran.
     */
    private var picked: List<Int>? = null

    /**
     * The test's setters run before clickOk and build(). Idling after show lets the dialog lay
     * out, so its wheels have data and a size before they are dragged.
     */
    private fun show(builder: TimePickerBuilder.() -> Unit): Dialog =
        TimePickerBuilder(activity).apply(builder).clickOk { picked = it }.build().also {
            it.show()
            ShadowLooper.idleMainLooper()
        }

    private fun Dialog.wheel(id: Int): WheelView = findViewById(id)
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }

    /** Drags the wheel as a finger does until value is in its middle row. */
    private fun WheelView.turnTo(value: Int) {
        // Rows to move from the current item to the wanted one; for example, index 3 to index 7
        // gives 4.
        val rows = data.indexOf(value) - currentPosition
        // The finger goes up by 40 dp per row from y 500, which brings later items to the middle.
        // With 4 rows at density 1 it ends at y 340. If the wheel's rows are not 40 dp high, the
        // assert below fails.
        val y = 500f - rows * 40 * resources.displayMetrics.density
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to y, MotionEvent.ACTION_UP to y).forEach { (action, at) ->
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, at, 0))
        }
        // Fails at once if the drag settled on another row.
        assertEquals(value, currentItem)
    }

    @Test
    fun picksDateAndTimeInYearToSecondOrderWithItsTitleAndButtons() {
        val dialog = show {
            // Six trues turn on every column from year to second. The year frame is a (first,
            // last) pair, here five years either side of this one.
            setTitle("出生时间").setTypeModel(List(6) { true }).setYearFrame(today.year - 5 to today.year + 5)
            setOkBtnText("好的").setCancelBtnText("算了")
        }
        assertEquals("出生时间", dialog.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("好的", dialog.findViewById<TextView>(R.id.tv_ok).text)
        assertEquals("算了", dialog.findViewById<TextView>(R.id.tv_cancel).text)
        val ids = listOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute, R.id.wheel_second)
        assertTrue(ids.all { dialog.wheel(it).isShown })
        // The frame is inclusive, so the year wheel has 11 entries.
        assertEquals((today.year - 5..today.year + 5).toList(), dialog.wheel(R.id.wheel_year).data)
        // Defaults are today's date and a time of 0:0:0.
        assertEquals(listOf(today.year, today.monthValue, today.dayOfMonth, 0, 0, 0), ids.map { dialog.wheel(it).currentItem })

        val values = listOf(today.year + 1, 2, 28, 9, 30, 15)
        ids.forEachIndexed { i, id -> dialog.wheel(id).turnTo(values[i]) }
        // Choosing February rebuilds the day wheel to that month's length, 28 or 29, which is why
        // day 28 is always reachable.
        assertEquals(YearMonth.of(today.year + 1, 2).lengthOfMonth(), dialog.wheel(R.id.wheel_day).data.size)
        // ok passes the values in wheel order and closes the dialog.
        dialog.click(R.id.tv_ok)
        assertEquals(values, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun hiddenColumnsAreLeftOutAndCancelOrHideClose() {
        // Only month and day are visible.
        val dialog = show { setTypeModel(listOf(false, true, true, false, false, false)) }
        // A hidden column hides both its wheel and its label.
        listOf(R.id.wheel_year, R.id.tv_year, R.id.wheel_hour, R.id.tv_second).forEach {
            assertEquals(View.GONE, dialog.findViewById<View>(it).visibility)
        }
        // Cancel closes the dialog without calling clickOk.
        dialog.click(R.id.tv_cancel)
        assertFalse(dialog.isShowing)
        assertEquals(null, picked)

        val kept = show { setTypeModel(listOf(false, true, true, false, false, false)).isHideDialog(true) }
        kept.click(R.id.tv_ok)
        // The list holds the visible columns only, month then day.
        assertEquals(listOf(today.monthValue, today.dayOfMonth), picked)
        // Hidden, not dismissed: its window stays, to be shown again.
        assertFalse(kept.isShowing)
        assertTrue(kept.window!!.decorView.isAttachedToWindow)
        // The cancelled dialog was dismissed, so its window is gone.
        assertFalse(dialog.window!!.decorView.isAttachedToWindow)

        // Turning a wheel fills no hidden column.
        val yearOnly = show { setTypeModel(listOf(true, false, false, true, false, false)) }
        // Year and hour are visible. Hour is never turned, so it stays 0.
        yearOnly.wheel(R.id.wheel_year).turnTo(today.year - 1)
        yearOnly.click(R.id.tv_ok)
        assertEquals(listOf(today.year - 1, 0), picked)
        val monthOnly = show { setTypeModel(listOf(false, true, false, false, false, false)) }
        // A month other than the current one, so the wheel really moves; in December that is 11.
        monthOnly.wheel(R.id.wheel_month).turnTo(if (today.monthValue == 12) 11 else 12)
        monthOnly.click(R.id.tv_ok)
        assertEquals(listOf(if (today.monthValue == 12) 11 else 12), picked)
    }

    @Test
    fun noOverCurrentMonthOffersOnlyThisYearsMonthsAndDaysSoFar() {
        // No type model is set, and the three values picked at the end show the default columns
        // are year, month and day.
        val dialog = show { isNoOverCurrentMonth(true) }
        val year = dialog.wheel(R.id.wheel_year)
        val month = dialog.wheel(R.id.wheel_month)
        val day = dialog.wheel(R.id.wheel_day)
        assertEquals(today.year, year.data.last())
        // For example, in May the month wheel offers 1 to 5 and the day wheel offers 1 to today's
        // day.
        assertEquals((1..today.monthValue).toList(), month.data)
        assertEquals((1..today.dayOfMonth).toList(), day.data)

        // A past year offers all twelve months.
        year.turnTo(today.year - 1)
        assertEquals((1..12).toList(), month.data)
        // Moving away and back rebuilds the day wheel for the past year's month, which then gets
        // its full length and no longer stops at today's day.
        month.turnTo(if (today.monthValue == 12) 11 else 12)
        month.turnTo(today.monthValue)
        assertEquals(YearMonth.of(today.year - 1, today.monthValue).lengthOfMonth(), day.data.size)

        // Going back to this year limits months and days again.
        year.turnTo(today.year)
        assertEquals((1..today.monthValue).toList(), month.data)
        assertEquals((1..today.dayOfMonth).toList(), day.data)
        dialog.click(R.id.tv_ok)
        assertEquals(listOf(today.year, today.monthValue, today.dayOfMonth), picked)
    }
}
