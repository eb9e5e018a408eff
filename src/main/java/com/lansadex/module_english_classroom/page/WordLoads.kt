package com.lansadex.module_english_classroom.page

import com.lansadex.module_english_classroom.EnglishWord
import com.lansadex.module_english_classroom.EnglishWordHelper

/**
 * Fills page's list for its tab: 0 the words today's plan still holds, 1 the words of currentBook
 * not learned yet, and any other index the new-word book, which nothing puts words in.
 */
suspend fun loadWords(
    index: Int,
    currentBook: String,
    learnedSize: Int,
    planSize: Int,
    todayLearnedSize: Int,
    page: WordPage
) {
    val words: List<EnglishWord> = when (index) {
        0 -> EnglishWordHelper.planWords(currentBook, learnedSize, planSize, todayLearnedSize)
        1 -> EnglishWordHelper.words(currentBook).drop(learnedSize)
        else -> emptyList()
    }
    page.withMain {
        page.adapter.setNewData(words)
    }
}

/** Fills the today tab's page again, from the counts as they are now. */
suspend fun reloadTodayWords(
    currentBook: String,
    learnedSize: Int,
    planSize: Int,
    todayLearnedSize: Int,
    page: WordPage
) {
    loadWords(0, currentBook, learnedSize, planSize, todayLearnedSize, page)
}
