/*
 * Drives the study-plan fragment inside MainActivity under Robolectric and checks its check-in
 * counter, its add and edit form, its row menu, and the calendar events and reminders each plan
 * writes. Every test starts with open, which calls setUpPlans with the permission flag, keeps the
 * returned TestCalendarProvider in calendar and hands back the resumed fragment. The helpers add,
 * choose and edit then work the same form and menu a user would, and rows reads back what the list
 * shows. Effects are checked in three places: the visible rows, the provider's events and
 * reminders maps, and LearnPlanDatabase. Queued main-thread work is flushed with ShadowLooper or
 * waitFor before any result is read.
 */
package com.lansadex.module_study_plan.ui.fragment

import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_study_plan.R
import com.lansadex.module_study_plan.TestCalendarProvider
import com.lansadex.module_study_plan.all
import com.lansadex.module_study_plan.calendarPermissions
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.pick
import com.lansadex.module_study_plan.room.LearnPlanDatabase
import com.lansadex.module_study_plan.room.LearnPlanEntity
import com.lansadex.module_study_plan.setUpPlans
import com.lansadex.module_study_plan.text
import com.lansadex.module_study_plan.ui.activity.MoreLearnPlanActivity
import com.lansadex.module_study_plan.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LearnPlanFragmentTest {
    /**
     * Text of the empty-list view; tests find and tap it to open the add form while there are no
     * plans.
     */
    private val EMPTY = "还没有学习计划，点击添加"
    /**
     * Set only by open, so a test must call open before reading events or reminders from it.
     */
    private lateinit var calendar: TestCalendarProvider
    /**
     * One year past the clock's year, so any month and day built from it lies in the future
     * whenever the test runs. That keeps added plans unfinished, unlike the fixed past date in
     * aFinishedPlanOffersOnlyDelete.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) + 1

    /** Opens MainActivity's "计划" tab, as the app does. */
    private fun open(grant: Boolean = true): LearnPlanFragment {
        // The provider returned here is what every later calendar assertion reads.
        calendar = setUpPlans(grant)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("计划")
        val fragments = activity.supportFragmentManager.fragments
        // Waits for resume rather than mere creation, so the fragment's view and binding exist
        // before the test touches them.
        waitFor { fragments.filterIsInstance<LearnPlanFragment>().any { it.isResumed } }
        // single() fails the test if more than one LearnPlanFragment is attached.
        return fragments.filterIsInstance<LearnPlanFragment>().single()
    }

    /** The plan rows shown (not the empty view). */
    private fun LearnPlanFragment.rows() = binding.rvLearnPlan.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }
    }

    /**
     * Fills and submits the shared form that both adding and editing use. The date arguments go to
     * pick in the order year, month, day, hour, minute, e.g. (year, 6, 15, 9, 5) gives
     * "$year-06-15" at "09:05".
     */
    private fun LearnPlanFragment.add(title: String, vararg date: Int) {
        binding.included.etLearnTitle.setText(title)
        // The picker has to be opened by this tap before pick can find and set it.
        binding.included.tvDate.performClick()
        requireActivity().window.decorView.pick(*date)
        // Submitting before a title or a date is set shows a toast instead of saving, as
        // addingNeedsContentDateAndCalendarPermission checks.
        binding.included.tvAdd.performClick()
    }

    /**
     * The menu is read from the most recently shown dialog, so it has to be called after the row
     * tap that opened it.
     */
    private fun menu() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps a row and then item of its menu. */
    private fun LearnPlanFragment.choose(row: Int, item: String) {
        // Only laid-out RecyclerView children are counted by rows, so row is an index among the
        // rows on screen.
        rows()[row].performClick()
        // Runs the queued main-thread work so the menu dialog exists before menu() reads it.
        ShadowLooper.idleMainLooper()
        menu().text(item).performClick()
    }

    private fun LearnPlanFragment.edit(row: Int) = choose(row, "编辑")

    @Test
    fun checkInCountsOneDayOnlyOnTheFirstTap() {
        val fragment = open()
        assertEquals("已学习0天", fragment.binding.tvLearnDay.text)
        fragment.binding.tvDaKa.performClick()
        fragment.binding.tvDaKa.performClick()
        assertEquals("已学习1天", fragment.binding.tvLearnDay.text)
        assertEquals("已打卡", fragment.binding.tvDaKa.text)
    }

    @Test
    fun emptyListOffersAddingAndAnAddedPlanIsListedWithItsReminder() {
        val fragment = open()
        // The header add button stays hidden while the list is empty; the empty view is the only
        // way in.
        assertEquals(View.GONE, fragment.binding.tvAdd.visibility)
        fragment.binding.root.text(EMPTY).performClick()
        fragment.add("背单词", year, 6, 15, 9, 5)
        // After saving, the form hides and the header add button appears once the list has a row.
        waitFor { fragment.rows().size == 1 && fragment.binding.tvAdd.isShown }
        assertEquals(View.GONE, fragment.binding.included.root.visibility)
        // The values of these lookups are unused, so this line checks only what text itself checks
        // for each expected string.
        listOf("背单词", "$year-06-15", "09:05", learnPlanStatus[0]).forEach { fragment.rows()[0].text(it) }

        val (eventId, event) = calendar.events().entries.single()
        // The event start has to match the picked date and time to the minute.
        assertEquals("$year-06-15 09:05", DateTimeUtils.toDateTime(event.getAsLong(Events.DTSTART), "yyyy-MM-dd HH:mm"))
        // The event's end lies 10000 ms, that is ten seconds, after its start.
        assertEquals(10000L, event.getAsLong(Events.DTEND) - event.getAsLong(Events.DTSTART))
        assertEquals(7L, event.getAsLong(Events.CALENDAR_ID))
        val reminder = calendar.reminders().values.single()
        // All three columns are read as Long, which is why METHOD_ALERT is widened with toLong.
        // The reminder must point at the new event, fire 0 minutes before it and use the alert
        // method.
        assertEquals(listOf(eventId, 0L, Reminders.METHOD_ALERT.toLong()),
            listOf(Reminders.EVENT_ID, Reminders.MINUTES, Reminders.METHOD).map { reminder.getAsLong(it) })
    }

    @Test
    fun addingNeedsContentDateAndCalendarPermission() {
        val fragment = open(grant = false)
        fragment.binding.root.text(EMPTY).performClick()
        // Without permission, tapping the empty view must not open the form, even after the main
        // looper has run.
        ShadowLooper.idleMainLooper()
        assertFalse(fragment.binding.included.root.isShown)

        shadowOf(fragment.requireActivity().application)
            .grantPermissions(*calendarPermissions)
        fragment.binding.root.text(EMPTY).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(fragment.binding.included.root.isShown)
        fragment.binding.included.tvAdd.performClick()
        // Validation checks the title before the date, so an empty form reports the missing
        // content first.
        assertEquals("请先输入学习内容", ShadowToast.getTextOfLatestToast())
        fragment.binding.included.etLearnTitle.setText("听力")
        fragment.binding.included.tvAdd.performClick()
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.binding.included.root.isShown)
        // Neither rejected submit may write to the calendar.
        assertTrue(calendar.events().isEmpty())
    }

    @Test
    fun menuEditsThePlanInPlaceReplacingItsEventOrDeletesBoth() {
        val fragment = open()
        fragment.binding.root.text(EMPTY).performClick()
        fragment.add("背单词", year, 6, 15, 9, 5)
        waitFor { fragment.rows().size == 1 }
        val oldEvent = calendar.events().keys.single()

        fragment.edit(0)
        // Editing pre-fills the form with the stored title and date.
        assertEquals("背单词", fragment.binding.included.etLearnTitle.text.toString())
        assertEquals("$year-06-15", fragment.binding.included.tvDate.text)
        fragment.add("读文章", year, 7, 1, 20, 30)
        waitFor { fragment.rows().size == 1 && fragment.rows()[0].text("读文章").isShown }
        // The edit must update the existing row rather than add one, so the table still holds
        // exactly one id.
        assertEquals(1, LearnPlanDatabase.getInstance().openHelper.readableDatabase.query("SELECT id FROM LearnPlanEntity").count)
        val (newEvent, event) = calendar.events().entries.single()
        // The old event is removed and a new one written, so the id changes and the reminder
        // follows it.
        assertTrue(newEvent != oldEvent)
        assertEquals("$year-07-01 20:30", DateTimeUtils.toDateTime(event.getAsLong(Events.DTSTART), "yyyy-MM-dd HH:mm"))
        assertEquals(newEvent, calendar.reminders().values.single().getAsLong(Reminders.EVENT_ID))

        // With calendar permission revoked, delete asks for it again and touches nothing.
        shadowOf(fragment.requireActivity().application).denyPermissions(*calendarPermissions)
        fragment.choose(0, "删除")
        ShadowLooper.idleMainLooper()
        // The delete has to ask for the same calendar permissions, in the same order, and then
        // change nothing.
        assertEquals(calendarPermissions.toList(), shadowOf(fragment.requireActivity()).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(setOf(newEvent), calendar.events().keys)
        shadowOf(fragment.requireActivity().application).grantPermissions(*calendarPermissions)

        fragment.choose(0, "删除")
        waitFor { fragment.rows().isEmpty() }
        // A permitted delete removes the row together with its event and its reminder.
        assertTrue(calendar.events().isEmpty() && calendar.reminders().isEmpty())
    }

    @Test
    fun aCancelledEditLeavesThePlanForTheNextAdd() {
        val fragment = open()
        fragment.binding.root.text(EMPTY).performClick()
        fragment.add("听力练习", year, 6, 15, 9, 5)
        waitFor { fragment.rows().size == 1 }
        fragment.edit(0)
        // Cancelling an edit must clear the edit target; otherwise the next add would overwrite
        // the first plan instead of creating a second.
        fragment.binding.included.tvCancel.performClick()
        fragment.binding.tvAdd.performClick()
        fragment.add("口语打卡", year, 7, 1, 8, 0)
        waitFor { fragment.rows().size == 2 }
        // Both plans keep their own event, so both titles are present.
        assertEquals(setOf("听力练习", "口语打卡"), calendar.events().values.map { it.getAsString(Events.TITLE) }.toSet())
    }

    @Test
    fun anEditThatKeepsTheDateKeepsThePlansTimeForItsEvent() {
        val fragment = open()
        // The plan is inserted straight into the database, so the time 09:05 is set without the
        // picker. runBlocking lets the plain test method await the insert.
        runBlocking { LearnPlanDatabase.getInstance().dao().insert(LearnPlanEntity(null, "听力练习", "$year-06-15", "09:05", learnPlanStatus[0])) }
        waitFor { fragment.rows().size == 1 }
        fragment.edit(0)
        fragment.binding.included.etLearnTitle.setText("听力")
        // Only the title changes, and the picker is never opened before submitting.
        fragment.binding.included.tvAdd.performClick()
        waitFor { fragment.rows()[0].text("听力").isShown }
        // The event keeps the plan's stored 09:05 rather than a time from the untouched picker.
        assertEquals("$year-06-15 09:05", DateTimeUtils.toDateTime(calendar.events().values.single().getAsLong(Events.DTSTART), "yyyy-MM-dd HH:mm"))
    }

    @Test
    fun aFinishedPlanOffersOnlyDelete() {
        val fragment = open()
        runBlocking { LearnPlanDatabase.getInstance().dao().insert(LearnPlanEntity(null, "旧计划", "2020-01-01", "08:00", learnPlanStatus[0])) }
        waitFor { fragment.rows().size == 1 }
        // A plan dated in the past shows the second status rather than the first.
        fragment.rows()[0].text(learnPlanStatus[1])
        fragment.rows()[0].performClick()
        ShadowLooper.idleMainLooper()
        menu().text("删除")
        // The menu offers delete but no TextView labelled with the edit text.
        assertTrue(menu().all(TextView::class.java).none { it.text == "编辑" })
    }

    @Test
    fun moreOpensThePlansByDate() {
        val fragment = open()
        fragment.binding.tvMore.performClick()
        // nextStartedActivity removes the intent it returns, so it has to be the one started by
        // the tap above.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(MoreLearnPlanActivity::class.java.name, next.component!!.className)
    }
}
