package com.lansadex.module_study_plan.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A study plan. date is DateTimeUtils.toDate's "yyyy-MM-dd" and time "HH:mm"; eventId is the
 * system calendar event that reminds of it, null when none was written.
 */
@Entity
data class LearnPlanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val learnTitle: String,
    val date: String,
    val time: String,
    val status: String,
    val eventId: Long? = null
)
