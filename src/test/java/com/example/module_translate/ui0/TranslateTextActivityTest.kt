/*
 * Exercises the text translation screen under Robolectric against the translation stub. Each test
 * opens the activity through its own start() intent, drives views by id, and checks the result
 * text, toasts, the clipboard, speech and the language pair. The open helper is the shared entry
 * point: it sends the start intent, builds the activity from the intent Robolectric recorded, and,
 * when a text is given, waits for tv_to to fill, so a test that passes text already sees a
 * finished translation. Only the latest toast can be read, so a test that waits again for a toast
 * text it has already seen first resets ShadowToast.
 */
package com.example.module_translate.ui0

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.module_translate.*
import com.example.module_translate.utils.*
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class TranslateTextActivityTest {
    // Each test instance gets its own stub; refusedTextsAreNotTranslated reads its once and total
    // limits and its call counter.
    private val server = TranslateStub.use()
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the screen the way start() does; a text is translated at once. */
    private fun open(text: String = "", from: String = "中文", to: String = "英语"): TranslateTextActivity {
        TranslateTextActivity.start(app, text, from, to)
        // nextStartedActivity takes the intent start() recorded on the application, so each open
        // consumes one start, and two opens in a test give two separate activities.
        val activity = Robolectric.buildActivity(TranslateTextActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // Translation is asynchronous, so without this wait the asserts would race it; an empty
        // text is not translated, so the wait is skipped.
        if (text.isNotEmpty()) waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
        return activity
    }

    // Each new toast replaces this value, so an assert sees only the most recent message.
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun startWithTextTranslatesAtOnce() {
        assertEquals("我爱苹果", open("I love apple", from = "英语", to = "中文").text(R.id.tv_to))
        assertEquals("翻译成功!", toast())
    }

    @Test
    fun typedTextIsTranslated() {
        val activity = open()
        activity.type(R.id.tv_from, "你好世界")
        activity.tap(R.id.l_translate)
        waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
        assertEquals("hello world", activity.text(R.id.tv_to))
        assertEquals("翻译成功!", toast())
    }

    @Test
    fun refusedTextsAreNotTranslated() {
        val activity = open()
        // With no input the tap is refused with a toast.
        activity.tap(R.id.l_translate)
        assertEquals("请输入需要翻译的内容", toast())
        activity.type(R.id.tv_from, "你好")
        // Typing into the language label sets the target without the dialog; a target equal to the
        // source is refused.
        activity.type(R.id.tv_language_to, "中文")
        activity.tap(R.id.l_translate)
        assertEquals("源语言与目标语言一致，请修改后再试", toast())

        // Longer than the config's once, then past the day's total (TranslateRepositoryTest).
        activity.type(R.id.tv_language_to, "英语")
        // One character over the stub's per-request limit.
        activity.type(R.id.tv_from, "好".repeat(server.once + 1))
        activity.tap(R.id.l_translate)
        waitUntil { toast() == "翻译失败!" }
        // The next wait looks for the same toast text, so without the reset it would pass at once
        // on the old toast.
        ShadowToast.reset()
        // The key joins a prefix with today's date string, and saving the stub's total marks
        // today's allowance as used, so even a two-character text is refused.
        MMKVUtils.save("KEY_TRANSLATE_TODAY_LENGTH_" + DateTimeUtils.toDate(System.currentTimeMillis()), server.total)
        activity.type(R.id.tv_from, "你好")
        activity.tap(R.id.l_translate)
        waitUntil { toast() == "翻译失败!" }
        // Zero service calls shows that both the over-long text and the over-quota text were
        // refused before any request.
        assertEquals(0, server.calls("TranslateGeneral"))
        assertEquals("", activity.text(R.id.tv_to))
    }

    @Test
    fun languageDialogSetsBothLanguages() {
        val activity = open()
        activity.tap(R.id.tv_language_to)
        // The dialog is shown through the main looper, so the looper is idled before its views are
        // searched.
        ShadowLooper.idleMainLooper()
        // The dialog's views, apart from the screen's views of the same ids.
        val wheel = activity.window.decorView.find<WheelView>(R.id.wheel)
        val dialog = wheel.parent as View
        val from = dialog.find<TextView>(R.id.tv_language_from)
        val to = dialog.find<TextView>(R.id.tv_language_to)
        // The target tab offers no detection; the wheel stands on the target.
        assertTrue(to.isSelected)
        assertEquals(languageToText, wheel.data)
        assertEquals("英语", wheel.getCurrentItem<String>())
        // The wheel moves one item forward from 英语, which in languageToText is 日语, and the target
        // tab follows it.
        wheel.drag(1)
        assertEquals("日语", to.text.toString())

        dialog.tap(R.id.tv_language_from)
        assertEquals(languageFromText, wheel.data)
        assertEquals("中文", wheel.getCurrentItem<String>())
        // The wheel moves one item back from 中文, which in languageFromText is 繁体中文.
        wheel.drag(-1)
        assertEquals("繁体中文", from.text.toString())

        // Swap in the dialog: the wheel follows the tab being edited.
        dialog.tap(R.id.iv_change)
        // The swap exchanges both tabs; the from tab is still the one being edited, so the wheel
        // now stands on 日语.
        assertEquals("日语" to "繁体中文", from.text.toString() to to.text.toString())
        assertEquals("日语", wheel.getCurrentItem<String>())

        // The screen keeps its old pair until OK is tapped.
        assertEquals("中文", activity.text(R.id.tv_language_from))
        dialog.tap(R.id.tv_ok)
        assertEquals("日语", activity.text(R.id.tv_language_from))
        assertEquals("繁体中文", activity.text(R.id.tv_language_to))
        assertEquals(View.INVISIBLE, activity.find<View>(R.id.tv_boFang_from).visibility)
    }

    @Test
    fun swapButtonSwapsLanguages() {
        // The source is auto-detection and the target is 日语.
        val activity = open(from = "自动检测", to = "日语")
        activity.tap(R.id.iv_change)
        assertEquals("日语" to "英语", activity.text(R.id.tv_language_from) to activity.text(R.id.tv_language_to))
        // After a plain swap, auto-detection would become the target, which the target list does
        // not offer, so the target becomes 英语 and a toast says so.
        assertEquals("目标语言不支持自动检测，已为您切换为英语", toast())
        assertEquals(View.INVISIBLE, activity.find<View>(R.id.tv_boFang_from).visibility)
        assertEquals(View.VISIBLE, activity.find<View>(R.id.tv_boFang_to).visibility)

        // The dialog's swap keeps to the same rule.
        val other = open(from = "自动检测", to = "日语")
        other.tap(R.id.tv_language_from)
        ShadowLooper.idleMainLooper()
        val dialog = other.window.decorView.find<WheelView>(R.id.wheel).parent as View
        dialog.tap(R.id.iv_change)
        dialog.tap(R.id.tv_ok)
        assertEquals("日语" to "英语", other.text(R.id.tv_language_from) to other.text(R.id.tv_language_to))
    }

    @Test
    fun copyPutsTheResultOnTheClipboard() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        open().tap(R.id.tv_fuZhi)
        assertEquals("暂无可复制文本", toast())
        assertNull(clipboard.primaryClip)

        open("good morning", from = "英语", to = "中文").tap(R.id.tv_fuZhi)
        // The stub's translation of the opened text is what gets copied from tv_to.
        assertEquals("好早上", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun playSpeaksTheText() {
        val activity = open("hello", from = "英语", to = "中文")
        // Opening with a text creates the TextToSpeech instance, so the last instance is the
        // screen's own.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        activity.tap(R.id.tv_boFang_from)
        assertEquals("hello", tts.lastSpokenText)
        activity.tap(R.id.tv_boFang_to)
        assertEquals("你好", tts.lastSpokenText)
    }
}
