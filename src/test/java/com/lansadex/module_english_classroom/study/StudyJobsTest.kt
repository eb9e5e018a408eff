/*
 * Exercises the study screens against the bundled word books. It covers the study tab's tabs and
 * entry buttons, the plan screen's choice of book and daily size, memorising words with audio and
 * counters, the word book's tabs and their reload on resume, and the word check pages. Progress
 * flows through EnglishWordHelper, whose planSize and learned counts the tests set directly and
 * read back. Several checks poll because the word lists load off the main thread.
 */
package com.lansadex.module_english_classroom.study

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.R
import com.lansadex.module_english_classroom.page.WordCheckPage
import com.lansadex.module_english_classroom.textsOf
import com.lansadex.module_english_classroom.visibleTexts
import com.lansadex.module_english_classroom.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * A fixed tall screen bounds how many list rows get created, which matters because the row checks
 * only see views that exist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StudyJobsTest {
    /**
     * Used as the key for learned counts, which the memorising and word book tests read and set.
     */
    private val firstBook = "小学英语" // apple, book, cat, dog, ...

    /**
     * Collects only the tv_word texts of visible views inside the pager, so words in rows that are
     * not visible are skipped.
     */
    private fun wordsShown(book: WordBookActivity) = textsOf(book.binding.viewpager, R.id.tv_word)

    @Test
    fun studyHomeShowsItsTabsAndOpensEachScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openTab("学习")
        ShadowLooper.idleMainLooper()
        val study = main.supportFragmentManager.fragments.filterIsInstance<StudyFragment>().single()
        val b = study.binding
        assertEquals(listOf("听力", "阅读", "口语"), (0 until b.tab.tabCount).map { b.tab.getTabAt(it)!!.text })
        // The first tab's page is shown by default, and its text appears once the pager has
        // created that page.
        waitUntil { "听力练习" in visibleTexts(b.viewpager) }
        b.tab.getTabAt(2)!!.select()
        waitUntil { "口语练习" in visibleTexts(b.viewpager) }

        // Clicks a view and returns the intent it started. The call also removes that intent from
        // the queue, so each check sees only its own start.
        fun opened(view: View): Intent {
            view.performClick()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(WordPlanActivity::class.java.name, opened(b.stChangePlan).component!!.className)
        assertEquals(MemorizeWordActivity::class.java.name, opened(b.stStart).component!!.className)
        // The three icons open the same book screen, each with its own tab index 0, 1 or 2 in the
        // "index" extra.
        listOf(b.iv1Yixuexi, b.iv2Daixuexi, b.iv3Shengciben).forEachIndexed { index, view ->
            val intent = opened(view)
            assertEquals(WordBookActivity::class.java.name, intent.component!!.className)
            assertEquals(index, intent.getIntExtra("index", -1))
        }
        assertEquals(WordCheckActivity::class.java.name, opened(b.iv4Dancizijian).component!!.className)
    }

    @Test
    fun choosingABookAndADailySizeChangesWhatIsStudied() {
        val plan = Robolectric.buildActivity(WordPlanActivity::class.java).setup().get()
        // Throws if no button in the group has that text.
        fun choose(group: RadioGroup, text: String) =
            group.children.first { (it as RadioButton).text == text }.performClick()
        choose(plan.binding.rgBook, "高中英语")
        choose(plan.binding.rgPlan, "3个")
        // Saving closes the plan screen, and the new choice then governs the next screens. The
        // chosen book's first word is shown for memorising, and its today list holds exactly three
        // words, the chosen daily size.
        plan.binding.tvSave.performClick()
        assertTrue(plan.isFinishing)

        val memorize = Robolectric.buildActivity(MemorizeWordActivity::class.java).setup().get()
        waitUntil { memorize.binding.tvWord.text == "abandon" }
        val book = Robolectric.buildActivity(WordBookActivity::class.java).setup().get()
        waitUntil { wordsShown(book) == listOf("abandon", "benefit", "consequence") }
    }

    @Test
    fun memorisingShowsTodaysWordsOneByOneAndCountsEach() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every media source gets a 1000 ms duration and no preparation delay. Each created
        // player's shadow is collected, so the last one is the player the phonetic tap started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // Today's plan is limited to three words: apple, book and cat.
        EnglishWordHelper.planSize = 3
        val activity = Robolectric.buildActivity(MemorizeWordActivity::class.java).setup().get()
        val b = activity.binding
        waitUntil { b.tvWord.text == "apple" }
        assertEquals("/ˈæpl/", b.tvPhonetic.text)
        b.tvPhonetic.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)

        // Each next moves on one word, hides the description again and counts the word just left
        // as learned, so after one tap the count is 1.
        b.tvNext.performClick()
        assertEquals("book", b.tvWord.text)
        assertEquals(View.GONE, b.tvDesc.visibility)
        assertEquals(1L, EnglishWordHelper.learnedSize(firstBook))
        b.tvNext.performClick()
        assertEquals("cat", b.tvWord.text)
        // Two taps at the last word leave it shown with the last-word toast, and the counts stop
        // at three: one per word, not one per tap.
        b.tvNext.performClick()
        b.tvNext.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("已经是最后一个啦", ShadowToast.getTextOfLatestToast())
        assertEquals("cat", b.tvWord.text)
        assertEquals(3L, EnglishWordHelper.learnedSize(firstBook))
        assertEquals(3, EnglishWordHelper.todayLearnedSize)

        // A new screen on the same day finds the plan done and shows the finished text, and
        // tapping next there adds nothing to today's count.
        val again = Robolectric.buildActivity(MemorizeWordActivity::class.java).setup().get()
        waitUntil { again.binding.tvWord.text == "今日单词计划已完成" }
        again.binding.tvNext.performClick()
        assertEquals(3, EnglishWordHelper.todayLearnedSize)
    }

    @Test
    fun wordBookListsEachTabAndReloadsTodayOnReturn() {
        // With three words a day and nothing learned, tab 0 lists apple, book and cat.
        EnglishWordHelper.planSize = 3
        val intent = Intent(RuntimeEnvironment.getApplication(), WordBookActivity::class.java)
            .putExtra("index", 1)
        val controller = Robolectric.buildActivity(WordBookActivity::class.java, intent).setup()
        val book = controller.get()
        waitUntil { wordsShown(book).size == 8 }
        assertEquals(1, book.binding.viewpager.currentItem)
        book.binding.tab.getTabAt(2)!!.select()
        // The third tab has no words and shows its empty placeholder.
        waitUntil { "暂无数据" in visibleTexts(book.binding.viewpager) }
        book.binding.tab.getTabAt(0)!!.select()
        waitUntil { wordsShown(book) == listOf("apple", "book", "cat") }

        // Learning two of three leaves one word, so after pause and resume the today tab reloads
        // and lists only cat. With all three learned it shows the finished text instead.
        EnglishWordHelper.setLearnedSize(firstBook, 2)
        controller.pause().resume()
        waitUntil { wordsShown(book) == listOf("cat") }
        EnglishWordHelper.setLearnedSize(firstBook, 3)
        controller.pause().resume()
        waitUntil { "今日单词计划已完成" in visibleTexts(book.binding.viewpager) }
    }

    @Test
    fun wordCheckListsItsItemsAndNextMovesOn() {
        // The activity hosts one question page at a time in fl_container, its title numbers the
        // question, and each page lists four options. Next swaps in a new page instance and
        // advances the number.
        val activity = Robolectric.buildActivity(WordCheckActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val first = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as WordCheckPage
        assertEquals("单词自检 第1题", activity.binding.tvTitle.text)
        assertEquals(List(4) { "选项" }, visibleTexts(first.binding.rv))
        first.binding.tvNext.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("单词自检 第2题", activity.binding.tvTitle.text)
        assertNotSame(first, activity.supportFragmentManager.findFragmentById(R.id.fl_container))
    }
}
