package com.example.module_translate.ui1

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.ui0.TranslateTextActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.widget.TitleBar2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateCamera1ActivityTest {
    init {
        TranslateStub.use()
        freshScanDatabase()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun open(type: TextScanType): TranslateCamera1Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TranslateCamera1Activity.start(host, type)
        return Robolectric.buildActivity(TranslateCamera1Activity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun TranslateCamera1Activity.title() = (find<TitleBar2>(R.id.title_bar).getChildAt(1) as TextView).text.toString()
    private val TranslateCamera1Activity.bg get() = find<View>(R.id.l_clip_bg)
    private val TranslateCamera1Activity.mask get() = find<View>(R.id.l_clip_mask)
    private fun TranslateCamera1Activity.margins() =
        (mask.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) }

    /** A finger from (x, y) to (toX, toY) in l_clip_bg, in the screen coordinates the code reads. */
    private fun TranslateCamera1Activity.drag(x: Int, y: Int, toX: Int, toY: Int): Boolean {
        val offset = (StatusBarUtils.getStatusBarHeight(this).dp + 32f.dp).toInt()
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Int, y: Int) =
            bg.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x.toFloat(), (y + offset).toFloat(), 0))
        val grabbed = touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_MOVE, toX, toY)
        touch(MotionEvent.ACTION_UP, toX, toY)
        settle()
        return grabbed
    }

    @Test
    fun typedScanHandsTheCroppedPictureToTheScanResult() {
        val activity = open(TextScanType.YingWen)
        assertEquals("英文识别", activity.title())
        assertEquals(View.GONE, activity.find<View>(R.id.l_translate_content).visibility)
        // A first picture shows the crop view, then one of twice its size in the middle half.
        activity.pickFromAlbum(R.id.iv_album, textBitmap().toPng())
        settle()
        val (vw, vh) = activity.bg.width to activity.bg.height
        // Red beside the middle half, a blue mark at its top left.
        val picture = Bitmap.createBitmap(4 * vw, 2 * vh, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in vw until 3 * vw) for (y in 0 until 2 * vh) setPixel(x, y, if (x < vw + 8 && y < 8) Color.BLUE else Color.WHITE)
        }
        activity.pickFromAlbum(R.id.iv_album, picture.toPng())
        assertEquals(View.VISIBLE, activity.find<View>(R.id.l_edit).visibility)
        settle()
        val space = 40f.dp.toInt()
        assertEquals(listOf(space, space, space, space), activity.margins())
        // The top left corner dragged out to the view's corner.
        assertTrue(activity.drag(space, space, -10, -10))

        activity.tap(R.id.l_translate)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TranslateText1Activity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(TranslateText1Activity::class.java, next).setup()
        val result = screen.get()
        val handed = (result.find<ImageView>(R.id.iv).drawable as BitmapDrawable).bitmap
        // The middle half (the view's shape), then the mask's part of it: all but the right and
        // bottom 40dp, doubled.
        assertEquals(2 * vw - 2 * space, handed.width, 1f)
        assertEquals(2 * vh - 2 * space, handed.height, 1f)
        assertEquals(Color.BLUE, handed.getPixel(0, 0))
        assertEquals(Color.WHITE, handed.getPixel(handed.width - 1, handed.height - 1))
        screen.destroy()
    }

    private fun assertEquals(expected: Int, actual: Int, delta: Float) = assertEquals(expected.toFloat(), actual.toFloat(), delta)

    @Test
    fun editableScanIsReadAndTranslated() {
        val activity = open(TextScanType.Editable)
        assertEquals(View.VISIBLE, activity.find<View>(R.id.l_translate_content).visibility)
        activity.tap(R.id.iv_change)
        assertEquals("英语" to "中文", activity.text(R.id.tv_language_from) to activity.text(R.id.tv_language_to))
        activity.pickFromAlbum(R.id.iv_album, textBitmap().toPng())
        settle()
        val bg = activity.bg
        activity.pickFromAlbum(R.id.iv_album, textBitmap("HELLO WORLD", width = 2 * bg.width, height = 2 * bg.height, size = 44f).toPng())
        settle()
        activity.tap(R.id.l_translate)
        var next: android.content.Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(TranslateTextActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
        val text = Robolectric.buildActivity(TranslateTextActivity::class.java, next).setup().get()
        assertEquals("HELLO WORLD", text.text(R.id.tv_from))
    }

    @Test
    fun clipModesMoveTheirEdgesWithinBounds() {
        val activity = open(TextScanType.ShuJi)
        activity.pickFromAlbum(R.id.iv_album, textBitmap().toPng())
        settle()
        val (vw, vh) = activity.bg.width to activity.bg.height
        val s = 40f.dp.toInt()
        val (l, t, r, b) = listOf(s, s, vw - s, vh - s)
        fun reset() {
            activity.mask.setMargins(s, s, s, s)
            settle()
        }
        // Mode by where the finger lands, then the margins it leaves.
        val cases = listOf(
            listOf(vw / 2, vh / 2, 0, 0) to listOf(s, s, s, s),                         // None
            listOf(l, vh / 2, vw, vh / 2) to listOf(r - s, s, s, s),                    // Left: mask keeps space
            listOf(r, vh / 2, -vw, vh / 2) to listOf(s, s, vw - (l + s), s),            // Right
            listOf(vw / 2, t, vw / 2, -50) to listOf(s, 0, s, s),                       // Top: not past 0
            listOf(vw / 2, b, vw / 2, b - 10) to listOf(s, s, s, s + 10),               // Bottom
            listOf(l, t, l + 20, t + 30) to listOf(s + 20, s + 30, s, s),               // LeftTop
            listOf(r, t, vw + 50, -50) to listOf(s, 0, 0, s),                           // RightTop
            listOf(l, b, -50, vh + 50) to listOf(0, s, s, 0),                           // LeftBottom
            listOf(r, b, 0, 0) to listOf(s, s, vw - (l + s), vh - (t + s)),             // RightBottom
        )
        cases.forEach { (touch, margins) ->
            reset()
            val grabbed = activity.drag(touch[0], touch[1], touch[2], touch[3])
            assertEquals("$touch", touch != cases[0].first, grabbed)
            assertEquals("$touch", margins, activity.margins())
        }
    }

    @Test
    fun typeSetsTitleAndLanguages() {
        val expected = mapOf(
            TextScanType.Editable to listOf(" ", View.VISIBLE, "中文", "英语"),
            TextScanType.YingWen to listOf("英文识别", View.GONE, "英语", "中文"),
            TextScanType.FanYi to listOf("扫描翻译", View.GONE, "英语", "中文"),
            TextScanType.RiWen to listOf("日文识别", View.GONE, "日语", "中文"),
            TextScanType.ShuJi to listOf("书籍", View.GONE, "中文", ""),
        )
        expected.forEach { (type, shown) ->
            val activity = open(type)
            assertEquals(type.name, shown, listOf(
                activity.title(), activity.find<View>(R.id.l_translate_content).visibility,
                activity.text(R.id.tv_language_from), activity.text(R.id.tv_language_to),
            ))
        }
    }
}
