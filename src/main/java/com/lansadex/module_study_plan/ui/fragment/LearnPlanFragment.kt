/*
 * Shows the user's study plans, a daily check-in counter kept in MMKV, and an inline form for
 * adding or editing a plan that also writes a matching event into the system calendar. initView
 * restores the check-in state, fills PlanAdapter from model.getAllPlan and wires every button.
 * Saving goes through addEventToCalendar first and then model.insertPlan with the returned event
 * id. The form's mode is shared state: editLearnPlanEntity set means edit, and initAddPlanUI must
 * run after each save or cancel to return the form to add mode and its placeholder text.
 */
package com.lansadex.module_study_plan.ui.fragment

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.view.Gravity
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.menu.MenuItem
import com.lansadex.module_study_plan.R
import com.lansadex.module_study_plan.adapter.PlanAdapter
import com.lansadex.module_study_plan.databinding.FragmentLearnPlanBinding
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.model.LearnPlanMV
import com.lansadex.module_study_plan.room.LearnPlanEntity
import com.lansadex.module_study_plan.ui.activity.MoreLearnPlanActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Calendar
import java.util.TimeZone

/**
 * The binding is inflated through the lambda passed to BaseFragment, and LearnPlanMV::class.java
 * tells the base which view model type to provide as model.
 */
class LearnPlanFragment :
    BaseFragment<LearnPlanMV, FragmentLearnPlanBinding>({ inflater, parent, attach ->
        FragmentLearnPlanBinding.inflate(inflater, parent, attach)
    }, LearnPlanMV::class.java) {
    // Tapping the empty-list view opens the add form exactly like tvAdd does, but only once
    // calendar permission is held, because saving writes to the calendar.
    private val planAdapter: PlanAdapter by lazy {
        PlanAdapter().apply {
            setEmptyView(R.layout.item_learn_plan_empty)
            setEmptyClickListener {
                PermissionUtils.doOnHasCalendarPermission(requireActivity()) {
                    binding.included.root.show()
                    binding.rvLearnPlan.show()
                }
            }
        }
    }
    // Captured once when the fragment is created, so the picker's lower bound and initial
    // selection stay at that moment even if the fragment stays open past midnight.
    private val thisDate = Calendar.getInstance()
    private val endDate = Calendar.getInstance().apply {
        set(thisDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31) // 可选范围截止到明年的12月31日
    }
    // The callback stores the chosen instant in planDateMillis and writes its date and zero-padded
    // time into the form; the six flags show year, month, day, hour and minute wheels and hide
    // seconds.
    private val timePicker: TimePickerView by lazy {
        TimePickerBuilder(requireContext()) { date, _ ->
            planDateMillis = date.time
            binding.included.tvDate.text = DateTimeUtils.toDate(planDateMillis)
            // Typed Any because one branch yields a String and the other an Int; both print the
            // same in the template, so 9:05 becomes "09:05" and 14:30 stays "14:30".
            val h: Any = if (date.hours < 10) {
                "0" + date.hours
            } else {
                date.hours
            }
            val m: Any = if (date.minutes < 10) {
                "0" + date.minutes
            } else {
                date.minutes
            }
            binding.included.tvTime.text = "$h:$m"
        }.setLayoutRes(R.layout.dialog_choose_date) { v ->
            v.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                timePicker.dismiss()
                timePicker.returnData()
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                timePicker.dismiss()
            }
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
            .isCyclic(true)
            .build()
    }
    // Set by the picker callback, and by an edit to the plan's own date and time.
    private var planDateMillis: Long = 0

    // Non-null only while the form is editing an existing plan; the menu's edit action sets it and
    // initAddPlanUI clears it.
    private var editLearnPlanEntity: LearnPlanEntity? = null

    // Total number of check-in days, loaded from and saved to MMKV under DA_KA.
    private var hadDaKaDay = 0

    // Formatted date of the last check-in, stored under TODAY and compared with today's formatted
    // date.
    private var today = ""

    override fun initView() {
        setTopView(binding.ivTitle)
        today = MMKVUtils.get(TODAY, "")
        hadDaKaDay = MMKVUtils.get(DA_KA, 0)
        // If the stored date differs from today's, today has no check-in yet, so the first label
        // is shown; the button's text then doubles as the check-in state.
        if (DateTimeUtils.toDate(System.currentTimeMillis()) != today) {
            //未打卡
            binding.tvDaKa.text = daKa[0]
        } else {
            binding.tvDaKa.text = daKa[1]
        }
        binding.tvLearnDay.text = "已学习${hadDaKaDay}天"

        binding.tvDaKa.setOnClickListener {
            // Counts only when the first label is showing, so a second tap on the same day does
            // nothing; the count and the date are both saved so the next launch restores this
            // state.
            if (binding.tvDaKa.text == daKa[0]) {
                binding.tvDaKa.text = daKa[1]
                hadDaKaDay++
                binding.tvLearnDay.text = "已学习${hadDaKaDay}天"
                MMKVUtils.save(DA_KA, hadDaKaDay)
                MMKVUtils.save(TODAY, DateTimeUtils.toDate(System.currentTimeMillis()))
            }
        }

        initAdapter()

        // tvAdd appears only when plans exist, since an empty list offers its own add tap through
        // the adapter's empty view.
        model.getAllPlan {
            planAdapter.setNewData(it)
            binding.tvAdd.showOrHide(it.isNotEmpty())
        }

        binding.tvMore.setOnClickListener {
            startActivity(Intent(requireContext(), MoreLearnPlanActivity::class.java))
        }

        binding.tvAdd.setOnClickListener {
            PermissionUtils.doOnHasCalendarPermission(requireActivity()) {
                binding.included.root.show()
                binding.rvLearnPlan.show()
            }
        }

        // Resets fields and leaves edit mode before hiding, so a later add does not overwrite the
        // plan that was being edited.
        binding.included.tvCancel.setOnClickListener {
            initAddPlanUI()
            binding.included.root.hide()
        }

        binding.included.tvDate.setOnClickListener {
            timePicker.show()
        }

        // The date check compares against the placeholder that initAddPlanUI writes, so both texts
        // must stay identical.
        binding.included.tvAdd.setOnClickListener {
            if (binding.included.etLearnTitle.text.isEmpty()) {
                showToast("请先输入学习内容")
                return@setOnClickListener
            }
            if (binding.included.tvDate.text == "请选择日期") {
                showToast("请选择日期")
                return@setOnClickListener
            }
            if (editLearnPlanEntity == null) {
                // The event lasts 10000 ms (ten seconds) from the chosen start; noticeDays 0 gives
                // a reminder at start time and repeatType -1 adds no repeat rule. A failed insert
                // yields null, which is stored as the plan's eventId.
                val id = addEventToCalendar(
                    requireContext(),
                    binding.included.etLearnTitle.text.toString().trim(),
                    "去学习",
                    planDateMillis,
                    planDateMillis + 10000,
                    0,
                    -1,
                    null
                )
                model.insertPlan(
                    LearnPlanEntity(
                        null,
                        binding.included.etLearnTitle.text.toString().trim(),
                        binding.included.tvDate.text.toString(),
                        binding.included.tvTime.text.toString(),
                        learnPlanStatus[0],
                        eventId = id
                    )
                )
            } else {
                // The old calendar event is removed before its replacement is created, and the new
                // id then goes into the saved copy.
                editLearnPlanEntity?.eventId?.let {
                    CalendarUtils.deleteEventFromCalendar(requireContext(), it)
                }
                val id = addEventToCalendar(
                    requireContext(),
                    binding.included.etLearnTitle.text.toString().trim(),
                    "去学习",
                    planDateMillis,
                    planDateMillis + 10000,
                    0,
                    -1,
                    editLearnPlanEntity?.eventId
                )
                editLearnPlanEntity?.let {
                    // copy keeps the plan's own id and any fields not listed, while the status
                    // goes back to learnPlanStatus[0].
                    it.copy(
                        learnTitle = binding.included.etLearnTitle.text
                            .toString()
                            .trim(),
                        date = binding.included.tvDate.text.toString(),
                        time = binding.included.tvTime.text.toString(),
                        status = learnPlanStatus[0],
                        eventId = id
                    ).apply { model.insertPlan(this) }
                }
            }
            // Hiding and then resetting returns the form to add mode for the next use.
            binding.included.root.hide()
            initAddPlanUI()
        }
    }

    private fun initAdapter() {
        binding.rvLearnPlan.adapter = planAdapter
        // Plans whose status is learnPlanStatus[1] get only a delete item; all others get edit and
        // delete.
        planAdapter.setOnClickListener { learnPlan ->
            DialogBuilder(requireContext())
                .createMenuDialogBuilder()
                .setTitleText("请选择功能")
                .also { builder ->
                    if (learnPlan.status == learnPlanStatus[1]) {
                        builder.setItems(MenuItem("删除", textColor = Color.parseColor("#D0021B")))
                    } else {
                        builder.setItems(
                            MenuItem("编辑"),
                            MenuItem("删除", textColor = Color.parseColor("#D0021B"))
                        )
                    }
                }
                .setItemSelectedListener {
                    // Menu items are told apart by their text, so this must match the "删除" label
                    // used above. Both delete and a save after edit write to the calendar, so both
                    // wait for its permission, as adding does.
                    PermissionUtils.doOnHasCalendarPermission(requireActivity()) {
                        if (it.text == "删除") {
                            learnPlan.eventId?.let {
                                CalendarUtils.deleteEventFromCalendar(requireContext(), it)
                            }
                            model.deletePlan(learnPlan)
                        } else {
                            editLearnPlanEntity = learnPlan
                            // Rebuilding the instant from the stored date and time strings means
                            // saving without reopening the picker keeps the plan's original
                            // moment.
                            planDateMillis = DateTimeUtils.toMillis(learnPlan.date, learnPlan.time)
                            binding.included.root.show()
                            binding.included.tvDate.text = learnPlan.date
                            binding.included.tvTime.text = learnPlan.time
                            binding.included.etLearnTitle.setText(learnPlan.learnTitle)
                        }
                    }
                }.show(childFragmentManager)
        }
    }

    // Puts back the placeholder date and "00:00" time and clears edit mode; the add button's
    // validation relies on this placeholder.
    private fun initAddPlanUI() {
        editLearnPlanEntity = null
        binding.included.etLearnTitle.setText("")
        binding.included.tvDate.text = "请选择日期"
        binding.included.tvTime.text = "00:00"
    }

    override fun onResume() {
        super.onResume()
        // The feed ad is loaded into binding.ad on every resume, not only on first display.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * 向系统日历添加一个事件，并设置提醒
     *
     * @param context 上下文
     * @param title 事件标题
     * @param note 事件描述
     * @param makeDate 事件开始时间戳（毫秒）
     * @param expireDate 事件结束时间戳（毫秒）
     * @param noticeDays 提前提醒天数（0为事件开始时提醒，1为提前1天提醒）
     * @param repeatType 重复类型（1每天、2每周、3每月、4每年，其他值不重复）
     * @param oldEventId 需要先删除的旧事件ID
     * @return 新事件ID，插入失败时为null
     */
    private fun addEventToCalendar(
        context: Context,
        title: String,
        note: String,
        makeDate: Long,
        expireDate: Long,
        noticeDays: Int,
        repeatType: Int,
        oldEventId: Long?
    ): Long? {
        // 如果存在旧事件，先删除它
        oldEventId?.let {
            // Removing the old event here lets a caller replace an event in one call.
            CalendarUtils.deleteEventFromCalendar(context, it)
        }

        // 获取系统日历账户ID
        val projection = arrayOf(CalendarContract.Calendars._ID)
        // No selection is given, so every calendar the resolver returns is listed.
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        var calId: Long = 0
        // The loop keeps overwriting calId, so with several calendars the last row wins; with
        // none, or a null cursor, calId stays 0.
        cursor?.use {
            while (it.moveToNext()) {
                calId = it.getLong(0)
            }
        }

        // 创建ContentValues对象，设置事件属性
        val values: ContentValues = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, makeDate)
            put(CalendarContract.Events.DTEND, expireDate)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, note)
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

            // 设置重复规则
            val rrule = when (repeatType) {
                // Only 1 to 4 map to a repeat frequency; any other value, such as the -1 passed by
                // this fragment, gives null and no RRULE column.
                1 -> {
                    "FREQ=DAILY"
                }

                2 -> {
                    "FREQ=WEEKLY"
                }

                3 -> {
                    "FREQ=MONTHLY"
                }

                4 -> {
                    "FREQ=YEARLY"
                }

                else -> null
            }
            rrule?.let { put(CalendarContract.Events.RRULE, it) }
        }

        // 将事件插入到日历中
        val eventUri: Uri? =
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // 获取事件ID
        val eventId = eventUri?.lastPathSegment?.toLongOrNull()

        // 设置提醒
        if (eventId != null) {
            // Runs only when the insert returned a URI whose last path segment parses as a number;
            // that number is the new event's id.
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // Days converted to minutes before start: noticeDays 1 gives 1440, 0 gives 0, an
                // alert at start time.
                put(CalendarContract.Reminders.MINUTES, noticeDays * 24 * 60)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }

        // The id is returned whatever the reminder insert did, so a plan can hold an event id
        // without a reminder.
        return eventId
    }


    companion object {
        /**
         * DA_KA and TODAY are MMKV keys; daKa holds the button labels, which initView also
         * compares against to tell whether today is checked in.
         */
        const val DA_KA = "学习打卡"
        const val TODAY = "当天日期"
        val daKa = listOf("开始打卡", "已打卡")
    }

}
