package com.lansadex.module_xueyingyu.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.openTab
import com.lansadex.lib_base.widget.TitleBar2
import com.lansadex.module_xueyingyu.R
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity2
import com.zengwl.module_video.ui.PidVideoViewStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class XueYingYuTest {
    @Test
    fun homeListsTheFourthOxfordLevelAndOpensThePlayerAndTheCourses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openTab("课程")
        var home: HomeXueYingYuFragment? = null
        waitUntil {
            home = activity.supportFragmentManager.fragments.filterIsInstance<HomeXueYingYuFragment>().firstOrNull()
            home?.view != null
        }
        val b = home!!.binding
        val list = listIn(b.containerView)
        waitUntil { titles(list) == listOf("牛津阅读树 4级 第1课", "牛津阅读树 4级 第2课", "牛津阅读树 4级 第3课") }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PidVideoActivity2::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("xyy_niujin_4", (intent.getSerializableExtra("data") as VideoData).pid)
        assertEquals(kcNiuJunShu.map { it.first }, intent.getStringArrayListExtra("pids"))
        assertEquals(PidVideoViewStyle.indexAndRandom.name, intent.getStringExtra("style"))
        // The player moves on past level 4's last video into level 5.
        val player = Robolectric.buildActivity(PidVideoActivity2::class.java, intent).setup().get()
        waitUntil { titleOf(player.binding.titleBar) == "牛津阅读树 4级 第2课" }
        player.binding.tvNext.performClick()
        player.binding.tvNext.performClick()
        waitUntil { titleOf(player.binding.titleBar) == "牛津阅读树 5级 第1课" }

        for ((view, type) in listOf(b.tvZhuanTiJiaoXue to "专题教学", b.tvXieZuoXueXi to "写作学习",
                b.tvChangYongDuiHua to "常用对话", b.tvTuoZhanCiHui to "拓展词汇", b.tvJingXuanKeChengMore to "精选课程")) {
            view.performClick()
            val course = shadowOf(activity).nextStartedActivity
            assertEquals(JingXuanKeChengActivity::class.java.name, course.component!!.className)
            assertEquals(type, course.getStringExtra("type"))
        }
    }

    @Test
    fun courseScreenShowsOneTabPerCategoryWithItsVideos() {
        val activity = open("精选课程")
        val b = activity.binding
        assertEquals("牛津阅读树", titleOf(b.titleBar))
        assertEquals(kcNiuJunShu.map { it.second }, tabs(activity))

        b.lTab27b3ff.getTabAt(2)!!.select()
        var page: JingXuanKeChengPagerFragment? = null
        waitUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<JingXuanKeChengPagerFragment>()
                .firstOrNull { it.arguments?.getString("pid") == "xyy_niujin_3" }
            page?.view != null
        }
        val list = listIn(page!!.binding.containerView)
        waitUntil { titles(list) == listOf("牛津阅读树 3级 第1课", "牛津阅读树 3级 第2课", "牛津阅读树 3级 第3课") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PidVideoActivity2::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(VideoData("xyy_niujin_3", "牛津阅读树 3级 第1课", "xueyingyu/xyy_niujin_3_01.mp4"), intent.getSerializableExtra("data"))
        assertEquals(null, intent.getStringArrayListExtra("pids"))
    }

    @Test
    fun otherTypesAreTitledByTypeAndUnknownOnesHaveNoTabs() {
        for ((type, data) in listOf("专题教学" to kcZhuanTiJiaoXue, "写作学习" to kcXieZuoXueXi,
                "常用对话" to kcChangYongDuiHua, "拓展词汇" to kcTuoZhanCiHui)) {
            val activity = open(type)
            assertEquals(type, titleOf(activity.binding.titleBar))
            assertEquals(data.map { it.second }, tabs(activity))
        }
        val unknown = open("听力训练")
        assertEquals(0, unknown.binding.lTab27b3ff.tabCount)
        assertEquals(0, unknown.binding.viewPager.adapter!!.itemCount)
        // Without a type the screen is the Oxford one.
        val plain = Robolectric.buildActivity(JingXuanKeChengActivity::class.java).setup().get()
        assertEquals("牛津阅读树", titleOf(plain.binding.titleBar))
    }

    private fun open(type: String): JingXuanKeChengActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JingXuanKeChengActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(JingXuanKeChengActivity::class.java, intent).setup().get()
    }

    private fun tabs(activity: JingXuanKeChengActivity): List<String> {
        val tabs = activity.binding.lTab27b3ff
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv).text.toString() }
    }

    private fun listIn(container: View) = (container as ViewGroup).getChildAt(0) as RecyclerView

    private fun titles(list: RecyclerView): List<String> {
        val count = list.adapter?.itemCount ?: 0
        return (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { it.itemView.findViewById<TextView>(com.zengwl.module_video.R.id.item_title).text.toString() }
    }

    private fun titleOf(bar: TitleBar2): String? =
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString()

    private fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
