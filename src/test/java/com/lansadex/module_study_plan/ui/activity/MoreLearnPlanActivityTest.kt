/*
 * Tests the learn plan list screen with a fresh plan database and the test calendar provider from
 * setUpPlans. Plans are stored through the dao before the screen is built, and rows are read from
 * the laid-out list. Dates and times are set through the picker dialogs, and row menus through
 * DialogX views in the decor view. Calendar events are checked in the provider's rows, and the
 * stored plans through a direct query.
 */
package com.lansadex.module_study_plan.ui.activity

import android.os.Looper
import android.provider.CalendarContract.Events
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_study_plan.R
import com.lansadex.module_study_plan.TestCalendarProvider
import com.lansadex.module_study_plan.calendarPermissions
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.pick
import com.lansadex.module_study_plan.room.LearnPlanDatabase
import com.lansadex.module_study_plan.room.LearnPlanEntity
import com.lansadex.module_study_plan.setUpPlans
import com.lansadex.module_study_plan.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MoreLearnPlanActivityTest {
    private lateinit var calendar: TestCalendarProvider
    /**
     * Next year, so picked dates lie ahead and never share a day with today's plans.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) + 1

    /**
     * setUpPlans runs first, so the inserts go into the new database and the screen's first load
     * sees them.
     */
    private fun open(vararg plans: LearnPlanEntity): MoreLearnPlanActivity {
        calendar = setUpPlans()
        runBlocking { plans.forEach { LearnPlanDatabase.getInstance().dao().insert(it) } }
        return Robolectric.buildActivity(MoreLearnPlanActivity::class.java).setup().get()
    }

    /**
     * Reads only the rows the list has laid out.
     */
    private fun MoreLearnPlanActivity.titles(): List<String> = binding.rv.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** Taps a row and then an entry of its menu (a DialogX dialog in the decor view). */
    private fun MoreLearnPlanActivity.menu(row: Int, entry: Int) {
        binding.rv.getChildAt(row).performClick()
        // Idling a simulated second lets the dialog appear before its entry is looked up, and lets
        // the tap's work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        window.decorView.findViewById<View>(entry).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * A null id lets the database assign one; every plan is due at 23:59 with the first status.
     */
    private fun plan(title: String, date: String) = LearnPlanEntity(null, title, date, "23:59", learnPlanStatus[0])

    @Test
    fun showsTodaysPlansThenThoseOfThePickedDay() {
        val now = System.currentTimeMillis()
        val activity = open(plan("今天的计划", DateTimeUtils.toDate(now)), plan("明年的计划", "$year-03-02"))
        waitFor { activity.titles() == listOf("今天的计划") }
        assertEquals(DateTimeUtils.toDateTime(now, "yyyy年MM月dd日"), activity.binding.tvDate.text)

        // The picker takes year, month and day, and both the heading and the list then follow the
        // picked day.
        activity.binding.tvDate.performClick()
        activity.window.decorView.pick(year, 3, 2)
        assertEquals("${year}年03月02日", activity.binding.tvDate.text)
        waitFor { activity.titles() == listOf("明年的计划") }
    }

    @Test
    fun addsEditsAndDeletesPlansWithTheirEvents() {
        val activity = open()
        activity.binding.ivAddPlan.performClick()
        assertTrue(activity.binding.included.root.isShown)
        activity.binding.included.etLearnTitle.setText("背单词")
        activity.binding.included.tvDate.performClick()
        // Five wheels here, the date and then hour and minute, so this plan is due at 09:05.
        activity.window.decorView.pick(year, 6, 15, 9, 5)
        activity.binding.included.tvAdd.performClick()
        // The list shows today's plans, so it is moved to the plan's day before the row is looked
        // for.
        activity.binding.tvDate.performClick()
        activity.window.decorView.pick(year, 6, 15)
        waitFor { activity.titles() == listOf("背单词") }
        val oldEvent = calendar.events().keys.single()

        activity.menu(0, R.id.tv_edit)
        assertEquals("背单词", activity.binding.included.etLearnTitle.text.toString())
        activity.binding.included.etLearnTitle.setText("读文章")
        activity.binding.included.tvDate.performClick()
        activity.window.decorView.pick(year, 6, 15, 10, 10)
        activity.binding.included.tvAdd.performClick()
        waitFor { activity.titles() == listOf("读文章") }
        // Editing leaves one event under a new id, because the old one is deleted and a new one
        // inserted; the provider's update changes nothing. The event's start follows the new time.
        val (newEvent, event) = calendar.events().entries.single()
        assertTrue(newEvent != oldEvent)
        assertEquals("$year-06-15 10:10", DateTimeUtils.toDateTime(event.getAsLong(Events.DTSTART), "yyyy-MM-dd HH:mm"))

        // With calendar permission revoked, delete asks for it again and touches nothing.
        shadowOf(activity.application).denyPermissions(*calendarPermissions)
        activity.menu(0, R.id.tv_delete)
        // Delete asks for both calendar permissions together, and the plan stays stored.
        assertEquals(calendarPermissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(listOf("读文章"), storedTitles())
        shadowOf(activity.application).grantPermissions(*calendarPermissions)

        // Once the permissions are granted, delete removes the row and its event; the provider
        // also drops that event's reminders.
        activity.menu(0, R.id.tv_delete)
        waitFor { activity.titles().isEmpty() }
        assertTrue(calendar.events().isEmpty())
    }

    /**
     * Reads the stored titles straight from the database, sorted by title, whatever day the screen
     * shows.
     */
    private fun storedTitles() = LearnPlanDatabase.getInstance().openHelper.readableDatabase
        .query("SELECT learnTitle FROM LearnPlanEntity ORDER BY learnTitle").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun aCancelledEditLeavesThePlanForTheNextAdd() {
        val activity = open(plan("听力练习", DateTimeUtils.toDate(System.currentTimeMillis())))
        waitFor { activity.titles() == listOf("听力练习") }
        activity.menu(0, R.id.tv_edit)
        activity.binding.included.tvCancel.performClick()
        activity.binding.ivAddPlan.performClick()
        activity.binding.included.etLearnTitle.setText("口语打卡")
        activity.binding.included.tvDate.performClick()
        activity.window.decorView.pick(year, 6, 15, 9, 5)
        activity.binding.included.tvAdd.performClick()
        waitFor { storedTitles().size == 2 }
        assertEquals(listOf("口语打卡", "听力练习").sorted(), storedTitles())
    }

    @Test
    fun anEditThatKeepsTheDateKeepsThePlansTimeForItsEvent() {
        val today = DateTimeUtils.toDate(System.currentTimeMillis())
        val activity = open(plan("听力练习", today))
        waitFor { activity.titles() == listOf("听力练习") }
        activity.menu(0, R.id.tv_edit)
        activity.binding.included.etLearnTitle.setText("听力")
        activity.binding.included.tvAdd.performClick()
        waitFor { activity.titles() == listOf("听力") }
        assertEquals("$today 23:59", DateTimeUtils.toDateTime(calendar.events().values.single().getAsLong(Events.DTSTART), "yyyy-MM-dd HH:mm"))
    }
}
