/*
 * Launches through the real launcher intent and renders the resulting window to
 * target/screenshot.png. The Config qualifiers fix a 400x800 dp screen at xhdpi. Native graphics
 * mode makes the drawing in screenshot render actual pixels. The printed tab titles give a text
 * check next to the image.
 */
package com.lansadex.baseproject

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (see README): launches the app as Android would, BaseApplication first, then
 * the activity its launcher intent names, saves a screenshot and prints the tabs shown.
 * Run with `mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(activityClass, Intent(intent)).setup().get()
        // Posted setup work runs before drawing, so the screenshot and tab list show the settled
        // screen.
        ShadowLooper.idleMainLooper()
        val file = screenshot(activity.window.decorView, File("target/screenshot.png"))
        println("Screenshot: ${file.absolutePath}")
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(", ") { tabs.getTabAt(it)!!.text.toString() })
    }

    companion object {
        /**
         * Draws view at the full display size. It measures with EXACTLY specs, lays out from the
         * origin, draws onto an ARGB_8888 bitmap and writes it as PNG. At xhdpi the 400x800 dp
         * screen becomes an 800x1600 px image.
         */
        fun screenshot(view: View, file: File): File {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Creates the target folder when absent. The mkdirs result is not checked, so a
            // failure shows up when the stream opens.
            file.parentFile?.mkdirs()
            // use closes the stream even if compress throws. PNG is lossless, so the quality
            // argument has no effect on it.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
