/*
 * Gives the app one Room database of sign-ins, built lazily from the application context.
 * getInstance checks instance before the lock and again inside it. The inner check keeps a caller
 * that waited on the lock from building a second database.
 */
package com.lansadex.module_english_classroom2.ec16

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [QianDaoEntity::class], version = 1, exportSchema = false)
abstract class QianDaoDatabase : RoomDatabase() {
    abstract fun dao(): QianDaoDao

    companion object {

        /**
         * Null until the first getInstance call.
         */
        private var instance: QianDaoDatabase? = null

        /**
         * Builds the database on first use. BaseApplication.application must be set before this
         * runs, or the !! throws.
         */
        fun getInstance(): QianDaoDatabase {
            instance ?: synchronized(this) {
                instance = instance ?: Room.databaseBuilder(BaseApplication.application!!, QianDaoDatabase::class.java, "QianDao.db").build()
            }
            return instance!!
        }

    }
}
