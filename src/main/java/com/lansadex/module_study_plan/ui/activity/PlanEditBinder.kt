package com.lansadex.module_study_plan.ui.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_study_plan.R
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.room.LearnPlanEntity

/**
 * The menu of one plan in MoreLearnPlanActivity: edit opens the activity's add form on the plan
 * (a done plan offers no edit), delete removes the plan and its calendar event; both once calendar
 * permission is held.
 */
class PlanEditBinder(
    private val entity: LearnPlanEntity,
    private val activity: MoreLearnPlanActivity,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<TextView>(R.id.tv_title).text = entity.learnTitle
        v.findViewById<TextView>(R.id.tv_edit).apply {
            showOrHide(entity.status != learnPlanStatus[1])
            setOnClickListener {
                dialog.dismiss()
                // The activity's save then replaces this plan instead of adding one, writing to the
                // calendar: the form opens only once its permission is held, as for adding.
                PermissionUtils.doOnHasCalendarPermission(activity) {
                    activity.editLearnPlanEntity = entity
                    activity.planDateMillis = DateTimeUtils.toMillis(entity.date, entity.time)
                    activity.binding.included.root.show()
                    activity.binding.included.tvDate.text = entity.date
                    activity.binding.included.tvTime.text = entity.time
                    activity.binding.included.etLearnTitle.setText(entity.learnTitle)
                }
            }
        }
        v.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            dialog.dismiss()
            PermissionUtils.doOnHasCalendarPermission(activity) {
                entity.eventId?.let { CalendarUtils.deleteEventFromCalendar(activity, it) }
                activity.model.deletePlan(entity)
            }
        }
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
    }
}
