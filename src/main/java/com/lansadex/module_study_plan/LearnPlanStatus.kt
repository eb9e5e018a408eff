package com.lansadex.module_study_plan

/**
 * A plan's states: [0] still to do, [1] done, which LearnPlanMV gives a plan once its date and
 * time have passed. A done plan can only be deleted.
 */
val learnPlanStatus = listOf("待完成", "已完成")
