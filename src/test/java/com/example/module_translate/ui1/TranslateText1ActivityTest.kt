/*
 * Covers the scan result screen, which has two entry points: starting with a bitmap, which the
 * screen recognises, and starting with a stored TextScanEntity from history. Tests wait up to 20 s
 * for recognition, then check which panels are visible, which row the database holds, translation
 * through the stub, correction of either text, copying and deleting. open always builds from the
 * intent last started on the application, so each start call must come right before it.
 */
package com.example.module_translate.ui1

import android.content.ClipboardManager
import android.view.View
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.entity.TextScanType.*
import com.lansadex.baseproject.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateText1ActivityTest {
    /**
     * The stub counts service calls; englishAndJapaneseScansAreTranslatedIntoChinese reads the
     * count.
     */
    private val server = TranslateStub.use()
    private val dao = freshScanDatabase().dao()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The flow's first emission is a snapshot of the rows at that moment.
     */
    private fun rows() = runBlocking { dao.getDataFlow().first() }

    private fun open() = Robolectric.buildActivity(TranslateText1Activity::class.java, shadowOf(app).nextStartedActivity)
        .setup().get()

    /** A scan stored earlier, opened from the history. */
    private fun openStored(type: TextScanType, text: String, translation: String = ""): TranslateText1Activity {
        // A null id lets the database assign one; the stored picture is rendered from the text
        // itself.
        runBlocking { dao.add(TextScanEntity(null, 1L, "未命名", textBitmap(text).toPng().path, type.name, text, translation)) }
        // The newest row is the one just added, and it is passed as stored, with its id.
        TranslateText1Activity.start(app, rows().last())
        return open()
    }

    /**
     * Only VISIBLE counts, so GONE and INVISIBLE both read as hidden.
     */
    private fun TranslateText1Activity.shown(id: Int) = find<View>(id).visibility == View.VISIBLE

    @Test
    fun pictureIsRecognisedSavedShownAndTranslated() {
        TranslateText1Activity.start(app, textBitmap("HELLO WORLD"), "英语", YingWen)
        val activity = open()
        // While recognition runs, loading is shown and the bottom actions are hidden.
        assertTrue(activity.shown(R.id.l_loading) && !activity.shown(R.id.l_bottom_event))
        // Recognising a rendered bitmap can be slow, so this wait is longer than the default.
        waitUntil(20_000) { activity.text(R.id.tv_from).isNotEmpty() }

        assertEquals("HELLO WORLD", activity.text(R.id.tv_from))
        assertFalse(activity.shown(R.id.l_loading) || activity.shown(R.id.l_to))
        assertTrue(activity.shown(R.id.tv_translate) && activity.shown(R.id.tv_delete))
        val saved = rows().single()
        // A recognised YingWen scan is saved with its type name, its text and an empty
        // translation.
        assertEquals(listOf("YingWen", "HELLO WORLD", ""), listOf(saved.type, saved.text, saved.extensionText))
        // The saved picture exists as a file, and the date is within a minute of now.
        assertTrue(File(saved.imagePath).isFile && System.currentTimeMillis() - saved.date < 60_000)

        activity.tap(R.id.tv_translate)
        waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
        assertEquals("你好世界", activity.text(R.id.tv_to))
        assertTrue(activity.shown(R.id.l_to) && !activity.shown(R.id.tv_translate))
        // The shown translation is written back to the same row asynchronously.
        waitUntil { rows().single().extensionText == "你好世界" }
    }

    @Test
    fun editablePictureShowsItsTextUnsaved() {
        TranslateText1Activity.start(app, textBitmap("HELLO"), "英语", Editable)
        val activity = open()
        waitUntil(20_000) { activity.text(R.id.tv_from).isNotEmpty() }
        assertEquals("HELLO", activity.text(R.id.tv_from))
        assertTrue(activity.shown(R.id.l_bottom_event))
        assertFalse(activity.shown(R.id.l_loading) || activity.shown(R.id.tv_delete))
        // An Editable result is shown but never stored.
        assertEquals(0, rows().size)
    }

    @Test
    fun pictureWithoutTextOffersRetry() {
        // A blank picture yields no text, so recognition fails.
        TranslateText1Activity.start(app, textBitmap(), "中文", XiangCe)
        val activity = open()
        waitUntil(20_000) { activity.shown(R.id.tv_retry) }
        assertEquals("解析失败，请重试", getTextOfLatestToast())
        assertTrue(activity.shown(R.id.l_bottom_event))
        assertFalse(activity.shown(R.id.tv_delete) || activity.shown(R.id.tv_translate) || activity.shown(R.id.l_loading))
        assertEquals(0, rows().size)

        ShadowToast.reset()
        // Retry shows loading at once, then fails again with the same toast and still saves
        // nothing.
        activity.tap(R.id.tv_retry)
        assertTrue(activity.shown(R.id.l_loading))
        waitUntil(20_000) { getTextOfLatestToast() == "解析失败，请重试" && !activity.shown(R.id.l_loading) }
        assertEquals(0, rows().size)
    }

    @Test
    fun storedScanIsCorrectedCopiedAndDeleted() {
        val activity = openStored(YingWen, "HELLO", "你好")
        assertEquals("HELLO" to "你好", activity.text(R.id.tv_from) to activity.text(R.id.tv_to))
        assertTrue(activity.shown(R.id.l_to) && activity.shown(R.id.tv_delete))
        // Correcting: an empty text is restored, another one saved.
        listOf(Triple(R.id.tv_from, R.id.tv_gengZheng_from, "HELLO CAT"), Triple(R.id.tv_to, R.id.tv_gengZheng_to, "你好猫"))
            .forEach { (field, correct, text) ->
                assertFalse(activity.shown(correct))
                // Until now the correct button for this field is hidden.
                activity.find<View>(field).requestFocus()
                activity.type(field, "")
                // An emptied field is refused, and the stored text is put back.
                activity.tap(correct)
                assertEquals("内容为空，已复原", getTextOfLatestToast())
                assertNotEquals("", activity.text(field))
                activity.type(field, text)
                activity.tap(correct)
            }
        // Both corrections update the single stored row.
        waitUntil { rows().single().let { it.text to it.extensionText } == ("HELLO CAT" to "你好猫") }

        activity.tap(R.id.tv_fuZhi_to)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("你好猫", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.tap(R.id.tv_delete)
        ShadowLooper.idleMainLooper()
        // The delete confirmation's OK is found from the window's decor view.
        activity.window.decorView.find<View>(R.id.tv_ok).performClick()
        assertEquals("删除成功", getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        waitUntil { rows().isEmpty() }
    }

    @Test
    fun englishAndJapaneseScansAreTranslatedIntoChinese() {
        // FanYi and RiWen scans both offer translation into Chinese.
        mapOf(FanYi to ("thank you" to "谢谢你"), RiWen to ("こんにちは" to "你好")).forEach { (type, texts) ->
            val activity = openStored(type, texts.first)
            assertFalse(activity.shown(R.id.l_to))
            activity.tap(R.id.tv_translate)
            waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
            assertEquals(type.name, texts.second, activity.text(R.id.tv_to))
        }
        // Other scans offer no translation.
        val other = openStored(ShuJi, "book")
        assertFalse(other.shown(R.id.tv_translate) || other.shown(R.id.l_to))
        other.tap(R.id.tv_translate)
        // The count is still two, one per translated type, so the tap on ShuJi's hidden button
        // reached no translation.
        assertEquals(2, server.calls("TranslateGeneral"))
    }
}
