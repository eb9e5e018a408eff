/*
 * Checks PidVideoActivity2 and its list fragment under Robolectric: how a lesson is chosen, which
 * URI the video view gets, and how next, previous and completion move between videos and pids.
 * Each player is built from an intent captured from a start call, either MoreVideoActivity's tap
 * or PidVideoActivity2.start, and never built by hand. Playback is followed through the
 * ShadowVideoView, whose URI string shows the current file and whose completion listener is called
 * directly to simulate the end of a video. The last test hosts BaseVideoListFragment alone in a
 * FragmentActivity to check its limit argument and its selection callback.
 */
package com.zengwl.module_video.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_english_classroom2.page1_home.MoreVideoActivity
import com.zengwl.module_video.VideoConfig
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.detail.BaseVideoListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PidVideoActivity2Test {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun lessonListOpensThePlayerWhichPlaysTheTappedVideo() {
        MoreVideoActivity.start(app, "名校公开课", "语法课堂")
        // start only records the intent on the application shadow, and that intent is then used to
        // build the screen.
        val more = Robolectric.buildActivity(MoreVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val lessons = more.binding.rv
        // The test waits for both the item count and a bound holder at position 1, since the tap
        // below needs a view to click.
        waitUntil { lessons.adapter!!.itemCount == 3 && lessons.findViewHolderForAdapterPosition(1) != null }
        lessons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(more).nextStartedActivity
        assertEquals("ec_yufa_shitai", intent.getStringExtra("pid"))

        val player = Robolectric.buildActivity(PidVideoActivity2::class.java, intent).setup().get()
        val video = shadowOf(player.binding.videoView)
        waitUntil { titleOf(player) == "时态与语态 第1讲" }
        // The video URI is VideoConfig.baseUrl followed by the file path of the current lesson.
        assertEquals(VideoConfig.baseUrl + "english/ec_yufa_shitai_01.mp4", video.videoURIString)
        val list = player.binding.containerView.getChildAt(0) as RecyclerView
        waitUntil { list.adapter!!.itemCount == 3 }
        // Scrolling first makes the holder at position 2 exist; without it,
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(2)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // A tap in the list switches the title and the URI at once, so these are asserted without
        // waiting.
        assertEquals("时态与语态 第3讲", titleOf(player))
        assertEquals(VideoConfig.baseUrl + "english/ec_yufa_shitai_03.mp4", video.videoURIString)
        // The last video of the only pid ends.
        video.onCompletionListener.onCompletion(null)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已经是最后一个了" }
    }

    @Test
    fun nextAndPreviousMoveAcrossThePids() {
        val last = VideoData("ec_yufa_shitai", "时态与语态 第3讲", "english/ec_yufa_shitai_03.mp4")
        // Starts at the third and last lesson of the middle pid, so a completion crosses into the
        // next pid in the list.
        PidVideoActivity2.start(app, last, listOf("ec_yufa_jingjiang", "ec_yufa_shitai", "ec_yufa_congju"), PidVideoViewStyle.indexAndRandom)
        val player = Robolectric.buildActivity(PidVideoActivity2::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { titleOf(player) == last.title }
        // With the indexAndRandom style the play-order control is visible.
        assertEquals(View.VISIBLE, player.binding.tvOrder.visibility)
        shadowOf(player.binding.videoView).onCompletionListener.onCompletion(null)
        waitUntil { titleOf(player) == "从句全解 第1讲" }
        // Going back from the first lesson of a pid returns to the last lesson of the pid before
        // it, and the next previous steps within that pid.
        player.binding.tvPrevious.performClick()
        waitUntil { titleOf(player) == last.title }
        player.binding.tvPrevious.performClick()
        waitUntil { titleOf(player) == "时态与语态 第2讲" }
    }

    @Test
    fun listShowsAtMostLimitAndReportsTheTappedVideo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val selected = mutableListOf<VideoData>()
        // The limit argument of 2 caps the list at two rows whatever the pid holds.
        val fragment = BaseVideoListFragment().putData {
            putString("pid", "ec_kouyu_rumen")
            putInt("limit", 2)
        }
        fragment.setDataSelectedListener(object : BaseVideoListFragment.VideoOnDataSelectedListener {
            override fun onDataSelected(data: VideoData) {
                selected += data
            }
        })
        // commitNow attaches the fragment at once, so binding is ready on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.root
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The listener receives exactly one VideoData, for the tapped second lesson, with its pid,
        // title and relative path.
        assertEquals(listOf(VideoData("ec_kouyu_rumen", "日常英语口语入门 第2讲", "english/ec_kouyu_rumen_02.mp4")), selected)
    }

    private fun titleOf(player: PidVideoActivity2): String? {
        val bar = player.binding.titleBar
        // Returns null until the title bar has a TextView child.
        return (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString()
    }

}
