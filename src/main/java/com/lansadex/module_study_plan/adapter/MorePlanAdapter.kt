package com.lansadex.module_study_plan.adapter

/** The plans of one day, in the same rows as the plan home's list. */
class MorePlanAdapter : PlanAdapter()
