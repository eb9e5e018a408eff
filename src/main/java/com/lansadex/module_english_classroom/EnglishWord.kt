package com.lansadex.module_english_classroom

import java.io.Serializable

/** One word of a word book; mp3_url is the address of its sound, null when it has none. */
data class EnglishWord(
    val word: String,
    val phonetic: String,
    val desc: String,
    val mp3_url: String?,
) : Serializable

/** A word book: its name and its words in study order. */
data class EnglishWordBook(
    val name: String,
    val words: List<EnglishWord>,
)
