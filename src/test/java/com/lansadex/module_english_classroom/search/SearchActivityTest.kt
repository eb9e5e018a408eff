/*
 * Drives the search flow end to end. The study tab's search entry starts SearchActivity, whose
 * input and search button are then tried with blank text, unknown text and padded, mixed-case
 * text. A blank query must do nothing, and an unknown one must end in a toast. A known one must
 * start SearchResultActivity with the found EnglishWord under the "word" extra, and that screen
 * then shows its word and description.
 */
package com.lansadex.module_english_classroom.search

import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.module_english_classroom.EnglishWord
import com.lansadex.module_english_classroom.R
import com.lansadex.module_english_classroom.study.StudyFragment
import com.lansadex.module_english_classroom.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun studyHomeOpensSearchWhichOpensTheWordFoundOrSaysNothingWasFound() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openTab("学习")
        // Exactly one StudyFragment must be attached once the tab is open; single() throws
        // otherwise.
        main.supportFragmentManager.fragments.filterIsInstance<StudyFragment>().single().binding.stSearch.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        fun search(text: String) {
            activity.binding.etSearch.setText(text)
            activity.binding.tvSearch.performClick()
        }

        search("   ")
        // The pause gives any background search time to finish before the test asserts that
        // neither a toast nor a started activity came of it.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        search("qwerty")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("搜索结果为空", ShadowToast.getTextOfLatestToast())

        // Surrounding spaces and a capital letter still reach the stored word, which comes back as
        // "apple".
        search(" Apple ")
        // Each call to nextStartedActivity removes the intent it returns, so the first non-null
        // one is kept rather than fetched again.
        var started = shadowOf(activity).nextStartedActivity
        waitUntil { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(SearchResultActivity::class.java.name, started!!.component!!.className)
        assertEquals("apple", (started!!.getSerializableExtra("word") as EnglishWord).word)

        val result = Robolectric.buildActivity(SearchResultActivity::class.java, started).setup().get()
        assertEquals("apple", result.findViewById<TextView>(R.id.tv_word).text.toString())
        assertEquals("n. 苹果", result.findViewById<TextView>(R.id.tv_desc).text.toString())
    }
}
