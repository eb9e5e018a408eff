package com.lansadex.module_study_plan.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_study_plan.learnPlanStatus
import com.lansadex.module_study_plan.room.LearnPlanDatabase
import com.lansadex.module_study_plan.room.LearnPlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LearnPlanMV : BaseViewModel() {
    private val dao by lazy { LearnPlanDatabase.getInstance().dao() }
    private var allJob: Job? = null
    private var dateJob: Job? = null

    /** Stores plan; one with the id of a stored plan replaces it. */
    fun insertPlan(plan: LearnPlanEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(plan) }
    }

    fun deletePlan(plan: LearnPlanEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(plan) }
    }

    /** callback gets all plans on the main thread, again after every change; a new call replaces the last. */
    fun getAllPlan(callback: (List<LearnPlanEntity>) -> Unit) {
        allJob?.cancel()
        allJob = collect(dao.getAll(), callback)
    }

    /** callback gets the plans of date, like getAllPlan; a new date replaces the last one. */
    fun getPlanByDate(date: String, callback: (List<LearnPlanEntity>) -> Unit) {
        dateJob?.cancel()
        dateJob = collect(dao.getByDate(date), callback)
    }

    private fun collect(flow: Flow<List<LearnPlanEntity>>, callback: (List<LearnPlanEntity>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            flow.collectLatest { plans ->
                val now = System.currentTimeMillis()
                val shown = plans.map { if (isPast(it, now)) it.copy(status = learnPlanStatus[1]) else it }
                withMain { callback(shown) }
            }
        }

    /** A plan is done once its date and time have passed. */
    private fun isPast(plan: LearnPlanEntity, now: Long): Boolean =
        runCatching { DateTimeUtils.toMillis(plan.date, plan.time) < now }.getOrDefault(false)
}
