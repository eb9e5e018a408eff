package com.zengwl.module_video.ui

import android.content.Context
import android.net.Uri
import android.widget.MediaController
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.lib_base.recycler.showOrHide
import com.zengwl.module_video.R
import com.zengwl.module_video.VideoConfig
import com.zengwl.module_video.databinding.VideoActivityPidVideo2Binding
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.model.VideoRepository
import com.zengwl.module_video.ui.detail.BaseVideoListFragment

/**
 * The player: plays one video of a pid's list, with that list below it. Next and previous (and
 * the end of a video) move along the list and on into the neighbouring pid of the pids given;
 * with PidVideoViewStyle.indexAndRandom a switch also offers random order across those pids.
 */
class PidVideoActivity2 :
    BaseActivity<BaseViewModel, VideoActivityPidVideo2Binding>(VideoActivityPidVideo2Binding::inflate) {

    companion object {
        /** Plays the first video of pid. */
        fun start(context: Context?, pid: String) {
            context?.goActivity(PidVideoActivity2::class.java) {
                putExtra("pid", pid)
            }
        }

        /** Plays data, within its pid's list. */
        fun start(context: Context?, data: VideoData) {
            context?.goActivity(PidVideoActivity2::class.java) {
                putExtra("data", data)
            }
        }

        /** Plays data; next and previous may move across pids. */
        fun start(
            context: Context?,
            data: VideoData,
            pids: List<String>,
            style: PidVideoViewStyle = PidVideoViewStyle.index
        ) {
            context?.goActivity(PidVideoActivity2::class.java) {
                putExtra("data", data)
                putStringArrayListExtra("pids", ArrayList(pids))
                putExtra("style", style.name)
            }
        }
    }

    private var pids = listOf<String>()
    private var pid = ""
    private var videos = listOf<VideoData>()
    private var index = -1
    private var random = false

    override fun initView() {
        setTopView(binding.titleBar)
        @Suppress("DEPRECATION")
        val data = intent.getSerializableExtra("data") as VideoData?
        val startPid = data?.pid ?: intent.getStringExtra("pid") ?: ""
        val given = intent.getStringArrayListExtra("pids") ?: listOf()
        pids = if (startPid in given) given else listOf(startPid) + given
        val style = PidVideoViewStyle.valueOf(intent.getStringExtra("style") ?: PidVideoViewStyle.index.name)

        binding.tvOrder.showOrHide(style == PidVideoViewStyle.indexAndRandom)
        binding.tvOrder.setOnClickListener {
            random = !random
            binding.tvOrder.text = if (random) "随机播放" else "顺序播放"
        }
        binding.tvPrevious.setOnClickListener { move(-1) }
        binding.tvNext.setOnClickListener { move(1) }

        binding.videoView.setMediaController(MediaController(this))
        binding.videoView.setOnCompletionListener { move(1) }
        binding.videoView.setOnErrorListener { _, _, _ ->
            showToast("视频加载失败")
            true
        }
        openPid(startPid) { list -> list.indexOf(data).coerceAtLeast(0) }
    }

    /** Loads pid's list, shows it below the player and plays the video that pick chooses. */
    private fun openPid(pid: String, pick: (List<VideoData>) -> Int) {
        launchMain {
            val list = VideoRepository.getVideos(this@PidVideoActivity2, pid)
            this@PidVideoActivity2.pid = pid
            videos = list
            index = -1
            replaceFragment(supportFragmentManager, R.id.container_view, BaseVideoListFragment().putData {
                putString("pid", pid)
            }.also {
                it.setDataSelectedListener(object : BaseVideoListFragment.VideoOnDataSelectedListener {
                    override fun onDataSelected(data: VideoData) {
                        val position = videos.indexOf(data)
                        if (position >= 0) play(position)
                    }
                })
            })
            if (list.isEmpty()) {
                showToast("暂无视频")
                return@launchMain
            }
            play(pick(list))
        }
    }

    private fun play(position: Int) {
        index = position
        val data = videos[position]
        binding.titleBar.setTitle(data.title)
        binding.videoView.setVideoURI(Uri.parse(VideoConfig.address(data.url)))
        // VideoView starts once the file is prepared.
        binding.videoView.start()
    }

    /**
     * step 1 for the next video, -1 for the previous. In random order: any video of the pids. In
     * list order: the neighbour in the list, or past either end the neighbouring pid's first (or
     * last) video.
     */
    private fun move(step: Int) {
        if (random) {
            val next = pids.random()
            if (next == pid && videos.isNotEmpty()) play(videos.indices.random())
            else openPid(next) { it.indices.random() }
            return
        }
        val target = index + step
        if (target in videos.indices) {
            play(target)
            return
        }
        val pidIndex = pids.indexOf(pid) + step
        if (pidIndex in pids.indices) {
            openPid(pids[pidIndex]) { if (step > 0) 0 else it.lastIndex }
        } else {
            showToast(if (step > 0) "已经是最后一个了" else "已经是第一个了")
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }
}
