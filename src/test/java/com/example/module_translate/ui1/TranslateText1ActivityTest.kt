package com.example.module_translate.ui1

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.lansadex.lib_base.widget.TitleBar2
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateText1ActivityTest {
    private val server = TranslateStub.use()
    private val dao = freshScanDatabase().dao()
    private val app = RuntimeEnvironment.getApplication()

    private fun rows() = runBlocking { dao.getDataFlow().first() }

    private fun open() = Robolectric.buildActivity(TranslateText1Activity::class.java, shadowOf(app).nextStartedActivity)
        .setup().get()

    /** A scan stored earlier, opened from the history. */
    private fun openStored(type: TextScanType, text: String, translation: String = ""): TranslateText1Activity {
        runBlocking { dao.add(TextScanEntity(null, 1L, "未命名", textBitmap(text).toPng().path, type.name, text, translation)) }
        TranslateText1Activity.start(app, rows().last())
        return open()
    }

    private fun TranslateText1Activity.shown(id: Int) = find<View>(id).visibility == View.VISIBLE
    private fun TranslateText1Activity.title() = (find<TitleBar2>(R.id.title_bar).getChildAt(1) as TextView).text.toString()

    @Test
    fun pictureIsRecognisedSavedShownAndTranslated() {
        TranslateText1Activity.start(app, textBitmap("HELLO WORLD"), "英语", TextScanType.YingWen)
        val activity = open()
        assertTrue(activity.shown(R.id.l_loading))
        assertFalse(activity.shown(R.id.l_bottom_event))
        waitUntil(20_000) { activity.text(R.id.tv_from).isNotEmpty() }

        assertEquals("HELLO WORLD", activity.text(R.id.tv_from))
        assertEquals("英文识别", activity.title())
        assertFalse(activity.shown(R.id.l_loading))
        assertFalse(activity.shown(R.id.l_to))
        assertTrue(activity.shown(R.id.tv_translate) && activity.shown(R.id.tv_delete))
        val saved = rows().single()
        assertEquals(listOf("YingWen", "HELLO WORLD", ""), listOf(saved.type, saved.text, saved.extensionText))
        assertTrue(File(saved.imagePath).isFile)
        assertTrue(System.currentTimeMillis() - saved.date < 60_000)

        activity.tap(R.id.tv_translate)
        waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
        assertEquals("你好世界", activity.text(R.id.tv_to))
        assertTrue(activity.shown(R.id.l_to))
        assertFalse(activity.shown(R.id.tv_translate))
        waitUntil { rows().single().extensionText == "你好世界" }
    }

    @Test
    fun pictureWithoutTextOffersRetry() {
        TranslateText1Activity.start(app, textBitmap(), "中文", TextScanType.XiangCe)
        val activity = open()
        waitUntil(20_000) { activity.shown(R.id.tv_retry) }
        assertEquals("解析失败，请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shown(R.id.l_bottom_event))
        assertFalse(activity.shown(R.id.tv_delete) || activity.shown(R.id.tv_translate) || activity.shown(R.id.l_loading))
        assertEquals(emptyList<TextScanEntity>(), rows())
    }

    @Test
    fun storedScanIsCorrectedCopiedAndDeleted() {
        val activity = openStored(TextScanType.YingWen, "HELLO", "你好")
        assertEquals("HELLO" to "你好", activity.text(R.id.tv_from) to activity.text(R.id.tv_to))
        assertTrue(activity.shown(R.id.l_to) && activity.shown(R.id.tv_delete))
        assertFalse(activity.shown(R.id.tv_gengZheng_from))

        // Correcting: an empty text is restored, another one saved.
        listOf(Triple(R.id.tv_from, R.id.tv_gengZheng_from, "HELLO CAT"), Triple(R.id.tv_to, R.id.tv_gengZheng_to, "你好猫"))
            .forEach { (field, correct, text) ->
                activity.find<View>(field).requestFocus()
                assertTrue(activity.shown(correct))
                activity.type(field, "")
                activity.tap(correct)
                assertEquals("内容为空，已复原", ShadowToast.getTextOfLatestToast())
                assertNotEquals("", activity.text(field))
                activity.type(field, text)
                activity.tap(correct)
                assertFalse(activity.shown(correct))
            }
        waitUntil { rows().single().let { it.text to it.extensionText } == ("HELLO CAT" to "你好猫") }

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        activity.tap(R.id.tv_fuZhi_to)
        assertEquals("你好猫", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.tap(R.id.tv_fuZhi_from)
        assertEquals("HELLO CAT", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.type(R.id.tv_from, "")
        activity.tap(R.id.tv_fuZhi_from)
        assertEquals("内容为空，无法复制", ShadowToast.getTextOfLatestToast())

        activity.tap(R.id.tv_delete)
        ShadowLooper.idleMainLooper()
        activity.window.decorView.find<View>(R.id.tv_ok).performClick()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        waitUntil { rows().isEmpty() }
    }

    @Test
    fun scansOfEnglishAndJapaneseAreTranslatedIntoChinese() {
        listOf(TextScanType.FanYi to "thank you", TextScanType.RiWen to "こんにちは").forEach { (type, text) ->
            val activity = openStored(type, text)
            assertFalse(activity.shown(R.id.l_to))
            activity.tap(R.id.tv_translate)
            waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
            assertEquals(type.name, if (type == TextScanType.FanYi) "谢谢你" else "你好", activity.text(R.id.tv_to))
        }
        // Other scans offer no translation.
        val other = openStored(TextScanType.ShuJi, "book")
        assertFalse(other.shown(R.id.tv_translate) || other.shown(R.id.l_to))
        other.tap(R.id.tv_translate)
        assertEquals(2, server.calls("TranslateGeneral"))
    }
}
