/*
 * Keeps one Room database, LearnPlan.db, with the LearnPlanEntity table; getInstance creates it
 * lazily and returns that same instance thereafter, and dao() gives access to the plans.
 */
package com.lansadex.module_study_plan.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [LearnPlanEntity::class], version = 1, exportSchema = false)
abstract class LearnPlanDatabase : RoomDatabase() {
    abstract fun dao(): LearnPlanDao

    companion object {
        @Volatile
        private var instance: LearnPlanDatabase? = null

        /** Built on first use; BaseApplication.application must be set by then. */
        fun getInstance(): LearnPlanDatabase =
            instance ?: synchronized(this) {
                // Read again inside the lock, so two threads that both found null still build just
                // one database.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!, LearnPlanDatabase::class.java, "LearnPlan.db"
                ).build().also { instance = it }
            }
    }
}
