/*
 * Tests TranslateCameraActivity with native graphics, so textBitmap draws real pixels for the
 * screen to read. open() starts it from a host activity, checks that the first start only asks for
 * CAMERA, then grants it and starts again. The tests pick album pictures, read and translate them
 * through TranslateStub, drive the language dialog and the swap button, and check CameraXLoader's
 * pause, resume and destroy before CameraX is ready.
 */
package com.example.module_translate.ui0

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.example.module_translate.*
import com.example.module_translate.utils.CameraXLoader
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.widget.TitleBar2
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateCameraActivityTest {
    /**
     * Runs for each test instance, so every test gets the server with its calls reset.
     */
    init {
        TranslateStub.use()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** start() from a screen: it asks for the camera first and opens once it is granted. */
    private fun open(): TranslateCameraActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TranslateCameraActivity.start(host)
        ShadowLooper.idleMainLooper()
        // Without the permission, the first start only requests CAMERA through the system's
        // permission intent.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Once it is granted, a second start opens the screen, whose intent builds the activity.
        TranslateCameraActivity.start(host)
        return Robolectric.buildActivity(TranslateCameraActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both count as not shown.
     */
    private fun TranslateCameraActivity.shown(id: Int) = find<View>(id).visibility == View.VISIBLE
    private fun TranslateCameraActivity.languages() = text(R.id.tv_language_from) to text(R.id.tv_language_to)

    @Test
    fun albumPictureIsReadInTheSourceLanguageAndTranslated() {
        val activity = open()
        assertEquals("中文" to "英语", activity.languages())
        // No picture yet; the shutter gets no frame without a camera.
        listOf(R.id.l_translate, R.id.iv_take).forEach {
            // Cleared so the toast read comes from this tap.
            ShadowToast.reset()
            activity.tap(it)
            assertEquals("获取图片失败，请重新拍摄", ShadowToast.getTextOfLatestToast())
        }
        // A picture without text, then back to capture.
        activity.pickFromAlbum(R.id.iv_album, textBitmap().toPng())
        assertTrue(activity.shown(R.id.l_edit) && !activity.shown(R.id.l_take))
        activity.tap(R.id.l_translate)
        // Nothing is read, so the failure toast shows and no screen starts.
        waitUntil { ShadowToast.getTextOfLatestToast() == "解析失败，请重试" }
        assertNull(shadowOf(activity).nextStartedActivity)
        // The title bar's first child is used as its back button. From edit mode it returns to
        // capture and clears takeBitmap.
        val back = activity.find<TitleBar2>(R.id.title_bar).getChildAt(0)
        back.performClick()
        assertTrue(activity.shown(R.id.l_take) && !activity.shown(R.id.l_edit))
        assertNull(activity.takeBitmap)

        // Swaps first, so the source becomes 英语 and the English picture is read in it.
        activity.tap(R.id.iv_change)
        activity.pickFromAlbum(R.id.iv_album, textBitmap("HELLO WORLD").toPng())
        activity.tap(R.id.l_translate)
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val text = Robolectric.buildActivity(TranslateTextActivity::class.java, next).setup().get()
        assertEquals("HELLO WORLD", text.text(R.id.tv_from))
        // The text screen receives the swapped pair.
        assertEquals("英语" to "中文", text.text(R.id.tv_language_from) to text.text(R.id.tv_language_to))
        waitUntil { text.text(R.id.tv_to).isNotEmpty() }
        assertEquals("你好世界", text.text(R.id.tv_to))
        assertFalse(activity.isFinishing)
        // The screen is still in edit mode, so the first back returns to capture and the second
        // finishes the activity.
        back.performClick()
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun languageDialogAndSwapKeepToTheCameraLists() {
        val activity = open()
        activity.tap(R.id.tv_language_to)
        ShadowLooper.idleMainLooper()
        // The dialog's views hang under the window's decor view, and the wheel's parent holds the
        // dialog's own labels and buttons.
        val wheel = activity.window.decorView.find<WheelView>(R.id.wheel)
        val dialog = wheel.parent as View
        // The last five languages are the targets, six the sources.
        assertEquals(listOf("中文", "英语", "日语", "韩语", "法语"), wheel.data)
        // Three rows down from 中文 is 法语.
        wheel.drag(3)
        assertEquals("法语", dialog.find<TextView>(R.id.tv_language_to).text.toString())
        dialog.tap(R.id.tv_language_from)
        // Selecting the source side fills the wheel with the six source languages.
        assertEquals(listOf("英语", "中文", "繁体中文", "粤语", "日语", "韩语"), wheel.data)
        // ok applies the dialog's pair to the screen.
        dialog.tap(R.id.tv_ok)
        assertEquals("中文" to "法语", activity.languages())

        // French is no source: English takes its place.
        activity.tap(R.id.iv_change)
        // A swap would make 法语 the source, but it is not in the source list, so 英语 is used and a
        // toast says so.
        assertEquals("源语言暂不支持法语，已为您切换为英语", ShadowToast.getTextOfLatestToast())
        assertEquals("英语" to "中文", activity.languages())
    }

    @Test
    fun aPauseOrCloseBeforeCameraXIsReadyLeavesItToStart() {
        // Shuts the provider down, so CameraX is not ready when the loaders below are used.
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loader = CameraXLoader(activity, null)
        // Pause and resume before readiness, plus destroying a second loader, must not cancel the
        // pending provider future.
        loader.onPause(activity)
        loader.onResume(activity)
        CameraXLoader(activity, null).destroy()
        val provider = ProcessCameraProvider.getInstance(app)
        waitUntil { provider.isDone }
        // The future checked here is the one the loaders wait on, so a cancel from either loader
        // would show.
        assertFalse(provider.isCancelled)
        loader.destroy()
    }
}
