/*
 * Tests EnglishWordHelper's daily word plan and its learned counters kept per book and per day.
 * The helper reads the time through its replaceable now function, and one test moves it a day
 * ahead. resetClock restores the system clock after each test so the shift does not reach other
 * tests.
 */
package com.lansadex.module_english_classroom

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnglishWordHelperTest {
    @After
    fun resetClock() {
        EnglishWordHelper.now = { System.currentTimeMillis() }
    }

    @Test
    fun planHoldsWhatIsLeftOfTodayAndOfTheBook() {
        val book = "初中英语" // 7 words
        fun plan(learned: Int, size: Int, today: Int) =
            EnglishWordHelper.planWords(book, learned, size, today).map { it.word }
        // With the 7-word book, planWords starts at index learned and takes at most size − today
        // words, stopping at the book's end. (2,4,2) gives two words from index 2. (3,3,3) and
        // (3,3,5) give none because today is at or above size. (5,10,0) gives only the 2 words
        // left, and (7,10,0) gives none.
        assertEquals(listOf("ability", "borrow", "culture"), plan(0, 3, 0))
        assertEquals(listOf("culture", "decide"), plan(2, 4, 2))
        assertEquals(emptyList<String>(), plan(3, 3, 3))
        assertEquals(emptyList<String>(), plan(3, 3, 5))
        assertEquals(listOf("foreign", "government"), plan(5, 10, 0))
        assertEquals(emptyList<String>(), plan(7, 10, 0))
    }

    @Test
    fun countsAreKeptPerBookAndPerDay() {
        val day = 24 * 3600 * 1000L
        val start = System.currentTimeMillis()
        EnglishWordHelper.now = { start }
        val (a, b) = "小学英语" to "高中英语"
        // setLearnedSize(a, 3) records 3 for a today. learnedSize totals a book over the days, and
        // todayLearnedSize reads and writes today's count for currentBook, so switching to b reads
        // 0.
        EnglishWordHelper.currentBook = a
        EnglishWordHelper.setLearnedSize(a, 3)
        assertEquals(3L, EnglishWordHelper.learnedSize(a))
        assertEquals(3, EnglishWordHelper.todayLearnedSize)
        assertEquals(0L, EnglishWordHelper.learnedSize(b))

        EnglishWordHelper.currentBook = b
        assertEquals(0, EnglishWordHelper.todayLearnedSize)
        EnglishWordHelper.todayLearnedSize = 1
        assertEquals(1L, EnglishWordHelper.learnedSize(b))
        assertEquals(3L, EnglishWordHelper.learnedSize(a))

        // The next day starts at 0 and adds to what was learned before.
        EnglishWordHelper.now = { start + day }
        EnglishWordHelper.currentBook = a
        assertEquals(0, EnglishWordHelper.todayLearnedSize)
        assertEquals(3L, EnglishWordHelper.learnedSize(a))
        EnglishWordHelper.setLearnedSize(a, 2)
        assertEquals(2, EnglishWordHelper.todayLearnedSize)
        assertEquals(5L, EnglishWordHelper.learnedSize(a))
        assertEquals(1L, EnglishWordHelper.learnedSize(b))
    }
}
