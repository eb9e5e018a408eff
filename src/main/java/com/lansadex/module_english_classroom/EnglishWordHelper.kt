package com.lansadex.module_english_classroom

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils

/**
 * The word books shipped in assets/english_words.json and the study progress kept in MMKV: the
 * chosen book, the daily plan size, and how many words of each book were learned, in all and today.
 * Words of a book are learned in order, so the count learned is also the index of the next word.
 */
object EnglishWordHelper {
    private const val DATA_FILE = "english_words.json"
    private const val KEY_BOOK = "ec_words_current_book"
    private const val KEY_PLAN_SIZE = "ec_words_plan_size"
    private const val DEFAULT_PLAN_SIZE = 5

    /** The daily plan sizes WordPlanActivity offers. */
    val planSizes = listOf(3, 5, 10, 20)

    /** The time the day counts go by; tests move it to another day. */
    internal var now: () -> Long = { System.currentTimeMillis() }

    val books: List<EnglishWordBook> by lazy {
        val context = BaseApplication.application!!
        val json = context.assets.open(DATA_FILE).bufferedReader().use { it.readText() }
        Gson().fromJson<List<EnglishWordBook>>(json, object : TypeToken<List<EnglishWordBook>>() {}.type)
    }

    /** The name of the chosen book; the first book until one is chosen. */
    var currentBook: String
        get() = MMKVUtils[KEY_BOOK, ""].takeIf { name -> books.any { it.name == name } }
            ?: books.first().name
        set(value) = MMKVUtils.save(KEY_BOOK, value)

    /** How many words a day's plan holds. */
    var planSize: Int
        get() = MMKVUtils[KEY_PLAN_SIZE, DEFAULT_PLAN_SIZE]
        set(value) = MMKVUtils.save(KEY_PLAN_SIZE, value)

    /** The words of book, in study order; none for a book that isn't shipped. */
    fun words(book: String): List<EnglishWord> = books.firstOrNull { it.name == book }?.words.orEmpty()

    /** How many words of book were learned, on all days. */
    fun learnedSize(book: String): Long = MMKVUtils[keyBefore(book), 0L] + MMKVUtils[keyDayCount(book), 0]

    /**
     * Records that n words of book have been learned today. The count of an earlier day is first
     * added to the book's count of the days before.
     */
    fun setLearnedSize(book: String, n: Int) {
        val today = DateTimeUtils.toDate(now())
        if (MMKVUtils[keyDay(book), ""] != today) {
            MMKVUtils.save(keyBefore(book), MMKVUtils[keyBefore(book), 0L] + MMKVUtils[keyDayCount(book), 0])
            MMKVUtils.save(keyDay(book), today)
        }
        MMKVUtils.save(keyDayCount(book), n)
    }

    /** How many words of the chosen book were learned today. */
    var todayLearnedSize: Int
        get() {
            val book = currentBook
            return if (MMKVUtils[keyDay(book), ""] == DateTimeUtils.toDate(now())) {
                MMKVUtils[keyDayCount(book), 0]
            } else {
                0
            }
        }
        set(value) = setLearnedSize(currentBook, value)

    /**
     * The words today's plan still holds: those after the learnedSize learned, as many as planSize
     * less the todayLearnedSize learned today, and no more than the book has left.
     */
    fun planWords(book: String, learnedSize: Int, planSize: Int, todayLearnedSize: Int): List<EnglishWord> =
        words(book).drop(learnedSize).take((planSize - todayLearnedSize).coerceAtLeast(0))

    /** The word spelt text (case and outer spaces aside) in any book; null when there is none. */
    fun searchWord(text: String): EnglishWord? {
        val key = text.trim()
        return books.asSequence().flatMap { it.words }.firstOrNull { it.word.equals(key, ignoreCase = true) }
    }

    private fun keyBefore(book: String) = "ec_words_learned_before_$book"
    private fun keyDay(book: String) = "ec_words_learned_day_$book"
    private fun keyDayCount(book: String) = "ec_words_learned_day_count_$book"
}
