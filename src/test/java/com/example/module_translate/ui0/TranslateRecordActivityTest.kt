/*
 * Tests TranslateRecordActivity with Robolectric's speech recogniser shadow. open() registers a
 * recognition service, grants audio unless told not to, and builds the screen from the intent
 * start() sends. record() taps the record button and returns the shadow of the newest recogniser,
 * whose triggerOnResults and triggerOnError act out what the recogniser reports. The tests cover
 * appending recognised text and translating it through TranslateStub, error codes, a denied
 * permission, and the language dialog's swap rules.
 */
package com.example.module_translate.ui0

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import com.example.module_translate.*
import com.example.module_translate.utils.*
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.waitUntil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class TranslateRecordActivityTest {
    init {
        TranslateStub.use()
    }

    private val app = RuntimeEnvironment.getApplication()

    // Registers a service for RecognitionService.SERVICE_INTERFACE, which start() needs before it
    // opens the screen.
    private fun addRecognitionService() {
        val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Service" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), info)
    }

    /** Opens the screen the way start() does, on a device with a recognition service. */
    private fun open(audio: Boolean = true): TranslateRecordActivity {
        addRecognitionService()
        // With audio = false, RECORD_AUDIO is not granted, so the first record tap has to ask.
        if (audio) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // start() gets the application context, so its intent is read from the application's
        // shadow.
        TranslateRecordActivity.start(app)
        return Robolectric.buildActivity(TranslateRecordActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
    }

    /** The latest toast, also one with a view of its own (utilcode). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun TranslateRecordActivity.visibility(id: Int) = find<View>(id).visibility

    private fun TranslateRecordActivity.record(): ShadowSpeechRecognizer {
        tap(R.id.l_from0)
        ShadowLooper.idleMainLooper()
        // Read after idling, so the recogniser made by this tap is the one returned.
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    // Results arrive as a string list under RESULTS_RECOGNITION; one entry is enough here.
    private fun heard(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    @Test
    fun startOpensOnlyWithARecognitionService() {
        TranslateRecordActivity.start(app)
        waitUntil { toast() != null }
        assertEquals("系统暂无识别服务,请使用其他功能", toast())
        assertNull(shadowOf(app).nextStartedActivity)

        addRecognitionService()
        TranslateRecordActivity.start(app)
        assertEquals(TranslateRecordActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun recognisedSpeechIsAppendedThenTranslated() {
        val activity = open()
        // The second row stays hidden until something is recorded.
        assertEquals(View.GONE, activity.visibility(R.id.l_from1))
        val recognizer = activity.record()
        assertEquals(View.VISIBLE, activity.visibility(R.id.l_stopRecord))
        // The status line is updated after the tap, hence the wait.
        waitUntil { activity.text(R.id.tv_luYin_from).startsWith("录音中…") }
        assertNotNull(recognizer.lastRecognizerIntent)

        // A result fills tv_from and ends recording: stop is hidden and translate is shown.
        recognizer.triggerOnResults(heard("你好"))
        assertEquals("你好", activity.text(R.id.tv_from))
        assertEquals(View.GONE, activity.visibility(R.id.l_stopRecord))
        assertEquals(View.VISIBLE, activity.visibility(R.id.l_translate))
        activity.record().triggerOnResults(heard("世界"))
        // A second recording is appended with no separator: "你好" then "世界".
        assertEquals("你好世界", activity.text(R.id.tv_from))

        activity.tap(R.id.l_translate)
        waitUntil { activity.text(R.id.tv_to).isNotEmpty() }
        assertEquals("hello world", activity.text(R.id.tv_to))
        // The success toast comes once the translation arrives.
        assertEquals("翻译成功!", toast())
    }

    @Test
    fun recogniserErrorShowsItsMessageAndEndsRecording() {
        val activity = open()
        // ERROR_NO_MATCH shows its own message, and both the stop button and the status line are
        // hidden.
        activity.record().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals("没有匹配的识别结果", toast())
        assertEquals(View.GONE, activity.visibility(R.id.l_stopRecord))
        assertEquals(View.GONE, activity.visibility(R.id.tv_luYin_from))

        // An unknown code ends recording without a toast.
        ShadowToast.reset()
        // 99 is not one of the handled codes, yet recording still ends.
        activity.record().triggerOnError(99)
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(View.GONE, activity.visibility(R.id.l_stopRecord))
    }

    @Test
    fun deniedPermissionEndsRecording() {
        val activity = open(audio = false)
        activity.tap(R.id.l_from0)
        ShadowLooper.idleMainLooper()
        // While waiting, the status shows "等待授权" and only RECORD_AUDIO is requested.
        assertEquals("等待授权", activity.text(R.id.tv_luYin_from))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The deprecated callback is called directly to deliver the denial.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.visibility(R.id.l_stopRecord))
        assertEquals(View.VISIBLE, activity.visibility(R.id.l_translate))
        // No recogniser was ever created, because recording never started.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    @Test
    fun dialogSwapEditsTheTargetWhenChineseBecomesIt() {
        val activity = open()
        activity.tap(R.id.tv_language_from)
        ShadowLooper.idleMainLooper()
        val wheel = activity.window.decorView.find<WheelView>(R.id.wheel)
        val dialog = wheel.parent as View
        val from = dialog.find<TextView>(R.id.tv_language_from)
        val to = dialog.find<TextView>(R.id.tv_language_to)
        // The dialog opens on the side that was tapped, here the source.
        assertTrue(from.isSelected)

        // Swapping puts 中文 into the target and moves selection there, so the wheel lists targets
        // with 中文 current.
        dialog.tap(R.id.iv_change)
        assertEquals("英语" to "中文", from.text.toString() to to.text.toString())
        assertTrue(to.isSelected)
        assertEquals(languageToText, wheel.data)
        assertEquals("中文", wheel.getCurrentItem<String>())

        // Swapping again restores the first pair and selects the source side.
        dialog.tap(R.id.iv_change)
        assertTrue(from.isSelected)
        assertEquals(languageFromText, wheel.data)
        assertEquals("中文" to "英语", from.text.toString() to to.text.toString())

        // Auto-detect swapped into the target gives English there instead.
        wheel.drag(-languageFromText.indexOf("中文"))
        assertEquals("自动检测", from.text.toString())
        dialog.tap(R.id.iv_change)
        // Auto-detect cannot be a target, so 英语 goes there. The source takes the old target, 英语,
        // giving 英语 to 英语.
        assertEquals("目标语言不支持自动检测，已为您切换为英语", toast())
        dialog.tap(R.id.tv_ok)
        // ok applies both sides to the screen.
        assertEquals("英语" to "英语", activity.text(R.id.tv_language_from) to activity.text(R.id.tv_language_to))
    }
}
