package com.lansadex.module_english_classroom2.ec16

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QianDaoDao {
    /** Returns -1 when that day already has a sign-in, which is kept. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(entity: QianDaoEntity): Long

    /** The signed days (yyyyMMdd) starting with prefix, emitted again after every change. */
    @Query("SELECT date FROM QianDaoEntity WHERE date LIKE :prefix || '%' ORDER BY date")
    fun getDatesFlow(prefix: String): Flow<List<String>>
}
