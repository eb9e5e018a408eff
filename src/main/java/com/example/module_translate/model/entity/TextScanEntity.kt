package com.example.module_translate.model.entity

/**
 * id defaults to null so a new entity can be built before it has one.
 */
data class TextScanEntity(
    val id: Int? = null,

    val date: Long,
    var title: String,
    val imagePath: String,
    val type: String,
    var text: String,
    var extensionText: String
)
