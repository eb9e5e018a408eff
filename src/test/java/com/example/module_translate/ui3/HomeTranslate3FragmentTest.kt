/*
 * Tests the multi-language tab: today's date and daily quote, how the quote is cached in MMKV for
 * a day, how the tabs and the language dialog choose the target when text translation opens, the
 * photo and voice buttons, and the channel that hides voice. open starts the stub and waits for
 * the English quote to appear. textScreen builds the translation screen from the last started
 * intent and waits for its translation before reading the text and language pair.
 */
package com.example.module_translate.ui3

import android.view.View
import com.example.module_translate.*
import com.example.module_translate.ui0.TranslateRecordActivity
import com.example.module_translate.ui0.TranslateTextActivity
import com.example.module_translate.ui1.TranslateCamera1Activity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTranslate3FragmentTest {
    /**
     * Today's date, formatted with the same pattern the tab's date label is compared against.
     */
    private val today = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月d日")

    /**
     * CHANNEL is static and shared across tests, so it is reset after each test and
     * channelHwHidesVoice cannot affect the others.
     */
    @After
    fun resetChannel() {
        AppConfigInfo.CHANNEL = "official"
    }

    /** MainActivity's "多语" tab, once its quote is shown. */
    private fun open(): View {
        TranslateStub.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("多语")
        val view = activity.supportFragmentManager.fragments.filterIsInstance<HomeTranslate3Fragment>().single().requireView()
        // The quote may be filled in asynchronously, so this waits for it before returning.
        waitUntil { view.text(R.id.tv_meiRiYiJu_en).isNotEmpty() }
        return view
    }

    /** The text translation screen the app opened, as (text, from, to). */
    private fun textScreen(): Triple<String, String, String> {
        val screen = Robolectric.buildActivity(TranslateTextActivity::class.java, nextScreen()).setup().get()
        waitUntil { screen.text(R.id.tv_to).isNotEmpty() }
        return Triple(screen.text(R.id.tv_from), screen.text(R.id.tv_language_from), screen.text(R.id.tv_language_to))
    }

    @Test
    fun showsTodaysDateAndQuote() {
        val home = open()
        assertEquals(today, home.text(R.id.tv_date))
        val quote = home.text(R.id.tv_meiRiYiJu_en) to home.text(R.id.tv_meiRiYiJu_zh)
        // With no stored quote, one from the shipped list is shown.
        assertTrue(quote in shippedQuotes())
    }

    @Test
    fun quoteIsKeptForTheDayAndRenewedTheNext() {
        // The stored date is today, so the stored quote is shown as it is.
        MMKVUtils.save("MRYJDateKey", today)
        MMKVUtils.save("MRYJEnKey", "Kept all day.")
        MMKVUtils.save("MRYJZhKey", "整天不变。")
        var home = open()
        assertEquals("Kept all day." to "整天不变。", home.text(R.id.tv_meiRiYiJu_en) to home.text(R.id.tv_meiRiYiJu_zh))

        // An older stored date makes the tab pick a new quote and rewrite all three keys with
        // today and that quote.
        MMKVUtils.save("MRYJDateKey", "2000年1月1日")
        home = open()
        val quote = home.text(R.id.tv_meiRiYiJu_en) to home.text(R.id.tv_meiRiYiJu_zh)
        assertTrue(quote in shippedQuotes())
        assertEquals(today, MMKVUtils["MRYJDateKey", ""])
        assertEquals(quote.first, MMKVUtils["MRYJEnKey", ""])
    }

    @Test
    fun tabsChooseTheTargetOfATypedText() {
        val home = open()
        home.type(R.id.etv_search, "你好")
        home.tap(R.id.l_translate)
        // The default tab sends 中文 to 英语.
        assertEquals(Triple("你好", "中文", "英语"), textScreen())
        home.tap(R.id.tv_zhToJa)
        home.tap(R.id.l_translate)
        assertEquals(Triple("你好", "中文", "日语"), textScreen())
        home.tap(R.id.tv_zhToKo)
        // Only the last tapped tab is selected.
        assertEquals(listOf(false, false, true), listOf(R.id.tv_zhToEn, R.id.tv_zhToJa, R.id.tv_zhToKo).map { home.find<View>(it).isSelected })
        home.tap(R.id.l_translate)
        assertEquals(Triple("你好", "中文", "韩语"), textScreen())
    }

    @Test
    fun languageDialogOkOpensTextTranslationWithItsPair() {
        val home = open()
        home.type(R.id.etv_search, "你好")
        home.tap(R.id.iv_selectLanguage)
        ShadowLooper.idleMainLooper()
        val wheel = home.rootView.find<WheelView>(R.id.wheel)
        val dialog = wheel.parent as View
        dialog.tap(R.id.tv_language_to)
        // On the target tab, the wheel moves one item from the default 英语 to 日语.
        wheel.drag(1)
        dialog.tap(R.id.tv_ok)
        assertEquals(Triple("你好", "中文", "日语"), textScreen())
    }

    @Test
    fun photoAndVoiceOpenTheirScreens() {
        allowCameraAndSpeech()
        val home = open()
        home.tap(R.id.iv_paiZhaoFanYi)
        assertEquals(TranslateCamera1Activity::class.java.name, nextScreen().component!!.className)
        home.tap(R.id.iv_yuYinFanYi)
        assertEquals(TranslateRecordActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun channelHwHidesVoice() {
        // The HW channel hides only the voice button; photo stays visible.
        AppConfigInfo.CHANNEL = "HW"
        val home = open()
        assertEquals(View.GONE, home.find<View>(R.id.iv_yuYinFanYi).visibility)
        assertEquals(View.VISIBLE, home.find<View>(R.id.iv_paiZhaoFanYi).visibility)
    }
}
