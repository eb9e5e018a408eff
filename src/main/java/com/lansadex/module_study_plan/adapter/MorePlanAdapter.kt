package com.lansadex.module_study_plan.adapter

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_study_plan.databinding.ItemMoreLearnPlanBinding
import com.lansadex.module_study_plan.room.LearnPlanEntity

/** The plans of one day: title, date, time and status of each plan. */
class MorePlanAdapter : BindingRvAdapter<LearnPlanEntity, ItemMoreLearnPlanBinding>() {
    override fun onBind(binding: ItemMoreLearnPlanBinding, item: LearnPlanEntity, position: Int) {
        binding.tvTitle.text = item.learnTitle
        binding.tvDate.text = item.date
        binding.tvTime.text = item.time
        binding.tvStatus.text = item.status
    }
}
