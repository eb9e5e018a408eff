/*
 * Lazily builds one shared Room database file, TextScan.db, holding TextScanEntity rows, and
 * exposes its DAO.
 */
package com.example.module_translate.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module_translate.model.entity.TextScanEntity

@Database(entities = [TextScanEntity::class], version = 1, exportSchema = false)
abstract class TextScanDatabase:RoomDatabase() {
    abstract fun dao(): TextScanDao

    companion object {

        @Volatile
        private var instance: TextScanDatabase? = null

        fun getInstance(): TextScanDatabase {
            instance ?: synchronized(this) {
                if (instance == null) instance = Room.databaseBuilder(BaseApplication.application!!, TextScanDatabase::class.java, "TextScan.db").build()
            }
            return instance!!
        }

    }
}
