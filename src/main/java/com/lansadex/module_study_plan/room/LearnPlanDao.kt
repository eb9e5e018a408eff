package com.lansadex.module_study_plan.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LearnPlanDao {
    /** A plan with the id of a stored one replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LearnPlanEntity)

    @Delete
    suspend fun delete(entity: LearnPlanEntity)

    /** Emits all plans, soonest first, again after every change to the table. */
    @Query("SELECT * FROM LearnPlanEntity ORDER BY date, time")
    fun getAll(): Flow<List<LearnPlanEntity>>

    /** Emits the plans of date ("yyyy-MM-dd"), again after every change to the table. */
    @Query("SELECT * FROM LearnPlanEntity WHERE date = :date ORDER BY time")
    fun getByDate(date: String): Flow<List<LearnPlanEntity>>
}
