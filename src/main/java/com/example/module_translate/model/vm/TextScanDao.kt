/*
 * Room data-access interface for TextScanEntity rows: suspend insert, update, delete and clear, a
 * Flow over the whole table, and a blocking lookup of the newest row.
 */
package com.example.module_translate.model.vm

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.example.module_translate.model.entity.TextScanEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TextScanDao {
    @Insert
    suspend fun add(entity: TextScanEntity)

    @Delete
    suspend fun delete(entity:TextScanEntity)

    @Update
    suspend fun update(entity:TextScanEntity)

    @Query("SELECT * FROM TextScanEntity")
    fun getDataFlow():Flow<List<TextScanEntity>>

    /**
     * Yields at most the single row with the highest id, or an empty list when the table is empty;
     * not suspend, so callers must run it off the main thread.
     */
    @Query("SELECT * FROM TextScanEntity WHERE id = (SELECT MAX(id) FROM TextScanEntity)")
    fun getLastData(): List<TextScanEntity>

    @Query("DELETE FROM TextScanEntity")
    suspend fun deleteAll()
}
