/*
 * Shows the learning plans stored for a chosen day and lets the user add or edit a plan that is
 * also written to the device calendar as a timed event. A top date picker selects the day and
 * reloads the list from the view model. A second picker fills the add panel's date and time and
 * records the chosen instant in planDateMillis. On submit the panel inserts a calendar event,
 * stores the returned event id with the plan, and then resets itself. The panel is in edit mode
 * while editLearnPlanEntity is non-null.
 */
package com.lansadex.module_study_plan.ui.activity

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.view.Gravity
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_study_plan.R
import com.lansadex.module_study_plan.adapter.MorePlanAdapter
import com.lansadex.module_study_plan.databinding.ActivityMoreLearnPlanBinding
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.model.LearnPlanMV
import com.lansadex.module_study_plan.room.LearnPlanEntity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Calendar
import java.util.TimeZone

class MoreLearnPlanActivity : BaseActivity<LearnPlanMV, ActivityMoreLearnPlanBinding>
(
    ActivityMoreLearnPlanBinding::inflate,
    LearnPlanMV::class.java
) {

    /**
     * Public and only cleared in this file. While it is non-null, the add button replaces this
     * plan's calendar event and saves a copy of the plan instead of a new one.
     */
    var editLearnPlanEntity: LearnPlanEntity? = null
    /**
     * The instant picked in the add panel, in epoch milliseconds. It is used as the calendar
     * event's start.
     */
    var planDateMillis = 0L
    private val thisDate = Calendar.getInstance()
    private val startDate = Calendar.getInstance()
    private val endDate = Calendar.getInstance()

    /**
     * Runs after the three Calendar fields above are set and before either lazy picker is built,
     * so both pickers see the final range. If the current year is Y, the top picker spans January
     * 1 of Y-1 to December 31 of Y+1.
     */
    init {
        startDate[thisDate[Calendar.YEAR] - 1, Calendar.JANUARY] = 1
        endDate[thisDate[Calendar.YEAR] + 1, Calendar.DECEMBER] = 31
    }

    /**
     * Lazy because the button listeners refer to timePicker itself. Building it also needs the
     * activity.
     */
    private val timePicker: TimePickerView by lazy {
        TimePickerBuilder(this@MoreLearnPlanActivity)
        { date, _ ->
            binding.tvDate.text = DateTimeUtils.toDateTime(date.time, "yyyy年MM月dd日")
            // The list is queried with DateTimeUtils.toDate, the same formatter whose output is
            // saved as a plan's date, so stored plans match the query string.
            updatePlanList(DateTimeUtils.toDate(date.time))
        }.setLayoutRes(R.layout.dialog_choose_date)
        {
            // Dismissing first and then calling returnData hands the wheel's current date to the
            // selection callback above. Cancel only dismisses, so nothing changes.
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                timePicker.dismiss()
                timePicker.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { timePicker.dismiss() }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(thisDate)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#FF79AE"))
            .setBgColor(Color.TRANSPARENT)
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)
            .isCyclic(true).build()
    }

    /**
     * Shows year, month, day, hour and minute. The range starts at the moment the activity was
     * constructed, so earlier days cannot be picked.
     */
    private val planTimePicker: TimePickerView by lazy {
        TimePickerBuilder(this@MoreLearnPlanActivity)
        { date, _ ->
            planDateMillis = date.time
            binding.included.tvDate.text = DateTimeUtils.toDate(planDateMillis)
            // Pads single-digit values to two digits. For example, 7 hours and 5 minutes gives
            // "07:05", while 12 stays 12.
            val hour = if(date.hours < 10) "0" + date.hours else date.hours
            val minutes = if(date.minutes < 10) "0" + date.minutes else date.minutes
            binding.included.tvTime.text = "$hour:$minutes"
        }.setLayoutRes(R.layout.dialog_choose_date)
        {
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                planTimePicker.dismiss()
                planTimePicker.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { planTimePicker.dismiss() }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(thisDate, endDate)
            .setDate(thisDate)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#FF79AE"))
            .setBgColor(Color.TRANSPARENT)
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)
            .isCyclic(true).build()
    }


    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // This label uses the long Chinese date format. The list query below uses
        // DateTimeUtils.toDate for the same day.
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")
        binding.tvDate.setOnClickListener { timePicker.show() }

        initAdapter()

        updatePlanList(DateTimeUtils.toDate(System.currentTimeMillis()))

        binding.included.tvDate.setOnClickListener { planTimePicker.show() }
        binding.ivAddPlan.setOnClickListener {
            // The add panel is revealed only from inside the calendar-permission callback, because
            // submitting writes to the calendar provider.
            PermissionUtils.doOnHasCalendarPermission(this) {
                binding.included.root.show()
            }
        }
        // Resets the form before hiding it, which also leaves edit mode.
        binding.included.tvCancel.setOnClickListener {
            initAddPlanUI()
            binding.included.root.hide()
        }
        binding.included.tvAdd.setOnClickListener {
            if(binding.included.etLearnTitle.text.isEmpty()) {
                showToast("请先输入学习内容")
                return@setOnClickListener
            }
            // This placeholder is set by initAddPlanUI and replaced only when a date is picked, so
            // it means no date was chosen yet.
            if(binding.included.tvDate.text == "请选择日期") {
                showToast("请选择日期")
                return@setOnClickListener
            }
            if(editLearnPlanEntity == null){
                // Creates an event from planDateMillis to 10,000 ms (10 seconds) later. It uses
                // noticeDays 0 and repeatType -1, so the event does not repeat. No old event is
                // given.
                val eventId = addEventToCalendar(
                    context = this,
                    title = binding.included.etLearnTitle.text.toString().trim(),
                    "去学习",
                    planDateMillis,
                    planDateMillis + 10000,
                    0,
                    -1,
                    null
                )
                // A null id marks a new plan. The event id may be null if the calendar insert
                // failed.
                val plan = LearnPlanEntity(
                    id = null,
                    learnTitle = binding.included.etLearnTitle.text.toString().trim(),
                    date = binding.included.tvDate.text.toString(),
                    time = binding.included.tvTime.text.toString(),
                    status = learnPlanStatus[0],
                    eventId = eventId
                )
                model.insertPlan(plan)
            }else{
                editLearnPlanEntity?.eventId?.let{ CalendarUtils.deleteEventFromCalendar(this, it) }
                val eventId = addEventToCalendar(
                    context = this,
                    title = binding.included.etLearnTitle.text.toString().trim(),
                    "去学习",
                    planDateMillis,
                    planDateMillis + 10000,
                    0,
                    -1,
                    editLearnPlanEntity?.eventId
                )

                // The copy keeps the existing id and replaces the title, date, time and event id.
                // It also resets status to learnPlanStatus[0].
                val plan = editLearnPlanEntity!!.copy(
                    learnTitle = binding.included.etLearnTitle.text.toString().trim(),
                    date = binding.included.tvDate.text.toString(),
                    time = binding.included.tvTime.text.toString(),
                    status = learnPlanStatus[0],
                    eventId = eventId
                )
                model.insertPlan(plan)
            }
            // Hides and clears the panel after every successful submit, so the next open starts
            // blank and not in edit mode.
            binding.included.root.hide()
            initAddPlanUI()
        }
    }

    private val morePlanAdapter by lazy { MorePlanAdapter() }

    private fun initAdapter() {
        binding.rv.adapter = morePlanAdapter
        morePlanAdapter.setOnClickListener {
            // Opens a bottom-aligned, cancelable dialog for the clicked plan, passing the item and
            // this activity to PlanEditBinder.
            CustomDialog.build(PlanEditBinder(it, this, R.layout.dialog_plan_edit))
                .setMaskColor(Color.parseColor("#88000000"))
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .show()
        }
    }

    private fun updatePlanList(dateTime: String) {
        // The callback replaces the adapter's whole data set with the plans found for that date
        // string.
        model.getPlanByDate(dateTime) {
            morePlanAdapter.setNewData(it)
        }
    }

    /**
     * Restores the exact placeholder text that the add handler checks. The time label goes back to
     * "00:00".
     */
    private fun initAddPlanUI(){
        editLearnPlanEntity = null
        binding.included.etLearnTitle.setText("")
        binding.included.tvDate.text = "请选择日期"
        binding.included.tvTime.text = "00:00"
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * Returns the new event's id, or null if the insert gave no usable URI. On the way it deletes
     * oldEventId, picks a calendar, inserts the event with an optional repeat rule, and adds one
     * alert reminder.
     */
    private fun addEventToCalendar(
        context: Context, title: String, note: String, makeDate: Long, expireDate: Long,
        noticeDays: Int, repeatType: Int, oldEventId: Long?
    ): Long? {

        val eventId: Long?
        val eventUri: Uri?
        // 删除旧的日历事件
        oldEventId?.let {
            CalendarUtils.deleteEventFromCalendar(context, oldEventId)
        }
        // 取最后一个日历的ID，没有日历时为0
        val projection: Array<String> = arrayOf(CalendarContract.Calendars._ID)
        var defaultCalendarId: Long = 0
        // A null cursor leaves defaultCalendarId at 0. A non-null cursor is closed by use even if
        // reading throws.
        val cursor: Cursor? = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            projection, null, null, null)
        cursor?.use {
            while (it.moveToNext()) {
                defaultCalendarId = it.getLong(0)
            }
        }

        // 插入事件
        val values: ContentValues = ContentValues().apply {
            // DTSTART and DTEND are epoch milliseconds. Here they are planDateMillis and
            // planDateMillis plus 10 seconds.
            put(CalendarContract.Events.DTSTART, makeDate)
            put(CalendarContract.Events.DTEND, expireDate)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, note)
            put(CalendarContract.Events.CALENDAR_ID, defaultCalendarId)
            // The calendar provider requires a time zone for a new event, so the device default is
            // used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        // 添加重复提醒
        val repeatRule: String? = when (repeatType) {
            1 -> "FREQ=DAILY"           // 每天重复
            2 -> "FREQ=WEEKLY"          // 每周重复
            3 -> "FREQ=MONTHLY"         // 每月重复
            4 -> "FREQ=YEARLY"          // 每年重复
            else -> null                // 不重复
        }
        // 如果有设置重复提醒，插入重复提醒字段
        repeatRule?.let {
            values.put(CalendarContract.Events.RRULE, it)
        }
        eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        // The inserted row's URI ends with its numeric id. If the insert failed or the segment is
        // not a number, the result is null and no reminder is added.
        eventId = eventUri?.lastPathSegment?.toLongOrNull()

        // 设置提醒
        eventId?.let {
            val reminderValues: ContentValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, it)
            // Converts days to minutes before the start. For example, 2 days gives 2 × 24 × 60 =
            // 2880. This file passes 0, so the alert fires at the event start.
            reminderValues.put(CalendarContract.Reminders.MINUTES, (noticeDays * 24 * 60))
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }

        return eventId
    }

}
