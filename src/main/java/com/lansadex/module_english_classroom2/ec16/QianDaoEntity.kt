package com.lansadex.module_english_classroom2.ec16

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One sign-in: when it was made and its day as yyyyMMdd. The day is the key, so a day holds one
 * sign-in.
 */
@Entity
data class QianDaoEntity(
    val time: Long,
    @PrimaryKey
    val date: String,
)
