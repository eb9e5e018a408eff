/*
 * Tests MainActivity's tool tab: album scanning, the camera scan buttons, and the row menu actions
 * on stored scans (edit, rename, delete), plus clearing the list. open seeds a fresh database with
 * one scan per title, all pointing at a missing image, keeps the activity in a field for album
 * picks and intent reads, and waits until the list has one row per title. Dialogs animate, so
 * settle idles the main looper for a second after each show or dismiss, before the next tap.
 */
package com.example.module_translate.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.module_translate.*
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.ui1.TranslateCamera1Activity
import com.example.module_translate.ui1.TranslateText1Activity
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTranslate2FragmentTest {
    /**
     * Set by open; the album test calls pickFromAlbum on the activity itself.
     */
    private lateinit var activity: MainActivity

    /** MainActivity's "工具" tab over the scans stored. */
    private fun open(vararg titles: String): View {
        val dao = freshScanDatabase().dao()
        runBlocking { titles.forEach { dao.add(scan(it, "/missing.png", 1714564800000)) } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("工具")
        val view = activity.supportFragmentManager.fragments.filterIsInstance<HomeTranslate2Fragment>().single().requireView()
        waitLaidOut { view.rows().size == titles.size }
        return view
    }

    /** Lets a dialog's show or dismiss animation end. */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes only what is a picture
    fun albumScanOpensTheScanResultWithThePicture() {
        open()
        // A decodable PNG opens the scan result screen with the XiangCe title and the picture.
        activity.pickFromAlbum(R.id.l_xiangCeShaoMiao, textBitmap("album").toPng())
        val screen = Robolectric.buildActivity(TranslateText1Activity::class.java, nextScreen()).setup().get()
        assertEquals(TextScanType.XiangCe.mapText(), title(screen))
        assertNotNull(screen.find<ImageView>(R.id.iv).drawable)

        // A file that is no picture opens nothing.
        activity.pickFromAlbum(R.id.l_xiangCeShaoMiao, java.io.File.createTempFile("note", ".png").apply { writeText("text") })
        assertEquals("获取图片失败，请重新选择", ShadowToast.getTextOfLatestToast())
        // Null means no screen was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun scanButtonsOpenTheCameraWithTheirType() {
        allowCameraAndSpeech()
        val home = open()
        mapOf(
            R.id.tv_paiZhaoShaoMiao to TextScanType.PaiZhao, R.id.tv_shaoMiaoFanYi to TextScanType.FanYi,
            R.id.iv_zhengJianShaoMiao to TextScanType.ZhengJian, R.id.iv_wenJianShaoMiao to TextScanType.WenJian,
        ).forEach { (button, type) ->
            home.tap(button)
            val camera = Robolectric.buildActivity(TranslateCamera1Activity::class.java, nextScreen()).setup().get()
            assertEquals(type.mapText(), title(camera))
        }
    }

    @Test
    fun rowMenuEditsRenamesAndDeletesAndClearEmptiesTheList() {
        val home = open("第一页", "第二页")
        val decor = home.rootView
        // Opens the menu of the given row, taps one item, and settles after each step.
        fun menu(row: Int, item: Int) {
            home.rows()[row].tap(R.id.iv_event)
            settle()
            decor.tap(item)
            settle()
        }

        menu(0, R.id.tv_edit)
        // Edit opens the scan result screen.
        assertEquals(TranslateText1Activity::class.java.name, nextScreen().component!!.className)

        menu(0, R.id.tv_replace)
        // The rename dialog is found through its edit field and is prefilled with the current
        // title.
        val rename = decor.find<View>(R.id.etv).parent as View
        assertEquals("第一页", rename.text(R.id.etv))
        rename.type(R.id.etv, "")
        rename.tap(R.id.tv_ok)
        assertEquals("请输入新名称", ShadowToast.getTextOfLatestToast())
        // An empty name is refused, and the dialog stays open.
        assertTrue(rename.isShown)
        rename.type(R.id.etv, "新名字")
        rename.tap(R.id.tv_ok)
        waitLaidOut { home.rows()[0].text(R.id.tv_title) == "新名字" }
        settle()

        menu(1, R.id.tv_delete)
        (decor.withText("删除后不可恢复，是否删除？").parent as View).tap(R.id.tv_ok)
        // Deleting the second row leaves only the renamed first row.
        waitLaidOut { home.rows().size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新名字", home.rows()[0].text(R.id.tv_title))
        settle()

        // Clearing asks for confirmation, then empties the list and shows the empty-state text.
        home.tap(R.id.tv_qingKong)
        settle()
        (decor.withText("清空后不可恢复，是否清空？").parent as View).tap(R.id.tv_ok)
        waitLaidOut { home.rows().isEmpty() }
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast())
        assertTrue(decor.withText("暂无扫描记录").isShown)
    }
}
