/*
 * Checks MainActivity's scan tab: its type tiles launch the scan camera with their type, and its
 * history list shows, opens and clears stored scans. open seeds a fresh scan database before the
 * activity is built, so the fragment reads only those rows, then waits until the list has laid out
 * one row per stored scan. Screens the tab launches are taken with nextScreen and built separately
 * so their titles can be checked.
 */
package com.example.module_translate.ui1

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The qualifiers fix the screen at 360 by 800 dp for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTranslate1FragmentTest {

    /** MainActivity's "扫描" tab over the scans stored. */
    private fun open(vararg stored: TextScanEntity): View {
        // The database is seeded before MainActivity is built, so the tab's first read already
        // sees these rows.
        val dao = freshScanDatabase().dao()
        runBlocking { stored.forEach { dao.add(it) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("扫描")
        val view = activity.supportFragmentManager.fragments.filterIsInstance<HomeTranslate1Fragment>().single().requireView()
        // Waits for exactly as many rows as were stored; with none stored it waits for an empty
        // list.
        waitLaidOut { view.rows().size == stored.size }
        return view
    }

    @Test
    fun tilesOpenTheScanCameraWithTheirType() {
        // Called before open, so the permission state is set before any tile is tapped.
        allowCameraAndSpeech()
        val home = open()
        mapOf(
            R.id.l_yinWen to TextScanType.YingWen, R.id.l_riWen to TextScanType.RiWen,
            R.id.l_shuJi to TextScanType.ShuJi, R.id.l_biJi to TextScanType.BiJi,
            R.id.l_shiJuan to TextScanType.ShiJuan, R.id.l_shenFenZheng to TextScanType.ShenFenZheng,
            R.id.l_jiaShiZheng to TextScanType.JiaShiZheng, R.id.l_qiTa to TextScanType.QiTaZhengJian,
        ).forEach { (tile, type) ->
            home.tap(tile)
            // Each tap's intent is consumed and built, and the camera title must equal the type's
            // mapText().
            val camera = Robolectric.buildActivity(TranslateCamera1Activity::class.java, nextScreen()).setup().get()
            assertEquals(type.mapText(), title(camera))
        }
    }

    @Test
    fun listShowsStoredScansOpensOneAndClears() {
        // The first row gets a real PNG and the second a path to a missing file; only the first
        // row's image is asserted.
        val image = textBitmap("scan").toPng().path
        val home = open(scan("英文扫描", image, 1714564800000), scan("笔记", "/missing.png", 1717243200000))
        val rows = home.rows()
        // Rows appear in the order they were stored, with dates formatted using dots.
        assertEquals(listOf("英文扫描" to "2024.05.01", "笔记" to "2024.06.01"), rows.map { it.text(R.id.tv_title) to it.text(R.id.tv_date) })
        assertNotNull(rows[0].find<ImageView>(R.id.iv).drawable)

        rows[1].performClick()
        // The intent is taken before the list is cleared and built only at the end, which shows
        // the opened screen needs only what the intent carries.
        val opened = nextScreen()

        home.tap(R.id.tv_qingKong)
        // One second of looper time lets the confirm dialog show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = home.rootView.withText("清空后不可恢复，是否清空？").parent as View
        dialog.tap(R.id.tv_ok)
        waitLaidOut { home.rows().isEmpty() }
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
        assertTrue(home.rootView.withText("暂无扫描记录").isShown)

        val screen = Robolectric.buildActivity(TranslateText1Activity::class.java, opened).setup().get()
        // The title and the recognised text come from the second stored scan.
        assertEquals("笔记" to "识别内容", title(screen) to screen.find<TextView>(R.id.tv_from).text.toString())
    }
}
