/*
 * Fills item_learn_plan rows from LearnPlanEntity values with no formatting of its own; it is open
 * so MorePlanAdapter can extend it unchanged.
 */
package com.lansadex.module_study_plan.adapter

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_study_plan.databinding.ItemLearnPlanBinding
import com.lansadex.module_study_plan.room.LearnPlanEntity

/** The plan home's list: title, date, time and status of each plan. */
open class PlanAdapter : BindingRvAdapter<LearnPlanEntity, ItemLearnPlanBinding>() {
    override fun onBind(binding: ItemLearnPlanBinding, item: LearnPlanEntity, position: Int) {
        binding.tvTitle.text = item.learnTitle
        binding.tvDate.text = item.date
        binding.tvTime.text = item.time
        // status shows whatever text LearnPlanMV passed, so a plan it found past reads
        // learnPlanStatus[1].
        binding.tvStatus.text = item.status
    }
}
