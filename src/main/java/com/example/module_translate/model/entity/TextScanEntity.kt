/*
 * Room table row for one scanned text record; id stays null until Room inserts the row and
 * generates it.
 */
package com.example.module_translate.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TextScanEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,

    val date: Long,
    var title: String,
    val imagePath: String,
    val type: String,
    var text: String,
    var extensionText: String
)
