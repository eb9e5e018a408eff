package com.example.module_translate.ui1

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.entity.TextScanType.*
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

    private val space = 40f.dp.toInt()

    /** Opens the screen for type with a (blank) picture in the crop view. */
    private fun open(type: TextScanType, picture: Bitmap = textBitmap()): TranslateCamera1Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TranslateCamera1Activity.start(host, type)
        val activity = Robolectric.buildActivity(TranslateCamera1Activity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        activity.pickFromAlbum(R.id.iv_album, picture.toPng())
        settle()
        return activity
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private val TranslateCamera1Activity.bg get() = find<View>(R.id.l_clip_bg)
    private fun TranslateCamera1Activity.margins() =
        (find<View>(R.id.l_clip_mask).layoutParams as MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) }

    /** A finger from (x, y) to (toX, toY) in l_clip_bg, in the screen coordinates the code reads. */
    private fun TranslateCamera1Activity.drag(x: Int, y: Int, toX: Int, toY: Int): Boolean {
        val offset = (StatusBarUtils.getStatusBarHeight(this).dp + 32f.dp).toInt()
        fun touch(action: Int, x: Int, y: Int) =
            bg.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), (y + offset).toFloat(), 0))
        val grabbed = touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_MOVE, toX, toY)
        touch(MotionEvent.ACTION_UP, toX, toY)
        settle()
        return grabbed
    }

    @Test
    fun typedScanHandsTheCroppedPictureToTheScanResult() {
        val activity = open(YingWen)
        val (vw, vh) = activity.bg.width to activity.bg.height
        // Twice the view's size in the middle half, red beside it, a blue mark at its top left.
        val picture = Bitmap.createBitmap(4 * vw, 2 * vh, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in vw until 3 * vw) for (y in 0 until 2 * vh) setPixel(x, y, if (x < vw + 8 && y < 8) Color.BLUE else Color.WHITE)
        }
        activity.pickFromAlbum(R.id.iv_album, picture.toPng())
        settle()
        assertEquals(List(4) { space }, activity.margins())
        assertTrue(activity.drag(space, space, -10, -10))

        activity.tap(R.id.l_translate)
        val screen = Robolectric.buildActivity(TranslateText1Activity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val handed = (screen.get().find<ImageView>(R.id.iv).drawable as BitmapDrawable).bitmap
        // The middle half (the view's shape), then the mask's part: all but the right and bottom 40dp.
        assertEquals(2 * vw - 2 * space, handed.width, 1)
        assertEquals(2 * vh - 2 * space, handed.height, 1)
        assertEquals(Color.BLUE, handed.getPixel(0, 0))
        assertEquals(Color.WHITE, handed.getPixel(handed.width - 1, handed.height - 1))
        screen.destroy()
    }

    private fun assertEquals(expected: Int, actual: Int, delta: Int) = assertEquals(expected.toFloat(), actual.toFloat(), delta.toFloat())

    @Test
    fun editableScanIsReadAndTranslated() {
        val activity = open(Editable)
        val (w, h) = activity.bg.width * 2 to activity.bg.height * 2
        activity.pickFromAlbum(R.id.iv_album, textBitmap("HELLO WORLD", width = w, height = h, size = 44f).toPng())
        activity.tap(R.id.iv_change)
        activity.tap(R.id.l_translate)
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertTrue(activity.isFinishing)
        val text = Robolectric.buildActivity(com.example.module_translate.ui0.TranslateTextActivity::class.java, next).setup().get()
        assertEquals("HELLO WORLD" to "英语", text.text(R.id.tv_from) to text.text(R.id.tv_language_from))
    }

    @Test
    fun clipModesMoveTheirEdgesWithinBounds() {
        val activity = open(ShuJi)
        val (vw, vh) = activity.bg.width to activity.bg.height
        val s = space
        val (l, t, r, b) = listOf(s, s, vw - s, vh - s)
        // Where the finger lands (the mode) and moves to, then the margins it leaves.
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
            activity.find<View>(R.id.l_clip_mask).setMargins(s, s, s, s)
            settle()
            assertEquals("$touch", touch != cases[0].first, activity.drag(touch[0], touch[1], touch[2], touch[3]))
            assertEquals("$touch", margins, activity.margins())
        }
    }

    @Test
    fun typeSetsTitleAndLanguages() {
        mapOf(
            Editable to listOf(" ", View.VISIBLE, "中文", "英语"),
            YingWen to listOf("英文识别", View.GONE, "英语", "中文"),
            RiWen to listOf("日文识别", View.GONE, "日语", "中文"),
            ShuJi to listOf("书籍", View.GONE, "中文", ""),
        ).forEach { (type, shown) ->
            val activity = open(type)
            val title = activity.find<TitleBar2>(R.id.title_bar).getChildAt(1) as TextView
            assertEquals(type.name, shown, listOf(title.text.toString(), activity.find<View>(R.id.l_translate_content).visibility,
                activity.text(R.id.tv_language_from), activity.text(R.id.tv_language_to)))
        }
    }
}
