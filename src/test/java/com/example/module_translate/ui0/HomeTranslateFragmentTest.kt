/*
 * Tests the "翻译" tab of MainActivity. open() points the app at TranslateStub, opens the tab and
 * waits until the daily quote is shown. The tests check the date, the banner chosen by day number,
 * and that the quote is one of the shipped pairs. They also check that each entry starts its own
 * screen, and that typed text reaches the text translation screen by the button or by the
 * keyboard's send action.
 */
package com.example.module_translate.ui0

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.example.module_translate.*
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.utils.DateTimeUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTranslateFragmentTest {

    /** MainActivity's "翻译" tab, once its quote is shown. */
    private fun open(): View {
        // Set before the activity is built, so the tab's requests go to this server.
        TranslateStub.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("翻译")
        // single() fails if the tab's fragment is missing or appears twice.
        val view = activity.supportFragmentManager.fragments.filterIsInstance<HomeTranslateFragment>().single().requireView()
        // The tests start only once the English quote line has text.
        waitUntil { view.text(R.id.tv_meiRiYiJu_en).isNotEmpty() }
        return view
    }

    @Test
    fun showsTodaysDateBannerAndQuote() {
        val home = open()
        val now = System.currentTimeMillis()
        assertEquals(DateTimeUtils.toDateTime(now, "yyyy.MM.dd"), home.text(R.id.tv_date))
        val banners = listOf(R.drawable.d1128_home_mryj_banner1, R.drawable.d1128_home_mryj_banner2, R.drawable.d1128_home_mryj_banner3)
        val banner = home.find<ImageView>(R.id.iv_meiRiYiJu_banner).drawable
        // The banner is chosen by day number modulo 3; day 10, for example, gives index 1, the
        // second banner.
        assertEquals(banners[DateTimeUtils.toDay(now) % 3], shadowOf(banner).createdFromResId)
        // The English and Chinese are checked as a pair, so lines from two different quotes fail.
        assertTrue((home.text(R.id.tv_meiRiYiJu_en) to home.text(R.id.tv_meiRiYiJu_zh)) in shippedQuotes())
    }

    @Test
    fun entriesOpenTheirScreens() {
        // Grants camera and audio and adds a recogniser before the tab opens, for the camera and
        // voice entries.
        allowCameraAndSpeech()
        val home = open()
        mapOf(
            R.id.l_wenBenFanYi to TranslateTextActivity::class.java,
            R.id.l_paiZhaoFanYi to TranslateCameraActivity::class.java,
            R.id.l_yuYinFanYi to TranslateRecordActivity::class.java,
        ).forEach { (id, screen) ->
            home.tap(id)
            // nextScreen takes the earliest start still queued, so each tap is checked against the
            // screen it started.
            assertEquals(screen.name, nextScreen().component!!.className)
        }
    }

    @Test
    fun typedTextOpensTextTranslationWithIt() {
        val home = open()
        home.type(R.id.etv_search, "你好世界")
        home.tap(R.id.l_translate)
        // The started intent carries the typed text into a TranslateTextActivity built from it,
        // which translates on open.
        val byButton = Robolectric.buildActivity(TranslateTextActivity::class.java, nextScreen()).setup().get()
        waitUntil { byButton.text(R.id.tv_to).isNotEmpty() }
        assertEquals("你好世界" to "hello world", byButton.text(R.id.tv_from) to byButton.text(R.id.tv_to))

        home.type(R.id.etv_search, "谢谢你")
        // Acts as the keyboard's send key.
        home.find<EditText>(R.id.etv_search).onEditorAction(EditorInfo.IME_ACTION_SEND)
        val byEnter = Robolectric.buildActivity(TranslateTextActivity::class.java, nextScreen()).setup().get()
        waitUntil { byEnter.text(R.id.tv_to).isNotEmpty() }
        assertEquals("谢谢你" to "thank you", byEnter.text(R.id.tv_from) to byEnter.text(R.id.tv_to))
    }
}
