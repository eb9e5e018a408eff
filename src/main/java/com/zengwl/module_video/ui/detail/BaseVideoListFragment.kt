package com.zengwl.module_video.ui.detail

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.zengwl.module_video.R
import com.zengwl.module_video.databinding.VideoFragmentVideoListBinding
import com.zengwl.module_video.databinding.VideoItemVideoBinding
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.model.VideoRepository

/**
 * The videos of the pid in the arguments ("pid"), at most "limit" of them when it is given. A
 * tapped video goes to the listener set by setDataSelectedListener.
 */
class BaseVideoListFragment :
    BaseFragment<BaseViewModel, VideoFragmentVideoListBinding>(VideoFragmentVideoListBinding::inflate) {

    interface VideoOnDataSelectedListener {
        fun onDataSelected(data: VideoData)
    }

    private var listener: VideoOnDataSelectedListener? = null

    fun setDataSelectedListener(listener: VideoOnDataSelectedListener) {
        this.listener = listener
    }

    override fun initView() {
        val pid = arguments?.getString("pid") ?: ""
        val limit = arguments?.getInt("limit", Int.MAX_VALUE) ?: Int.MAX_VALUE
        val adapter = AdapterUtils.createBindingAdapter<VideoData, VideoItemVideoBinding> { holder, item ->
            holder.binding.itemTitle.text = item.title
        }
        adapter.setOnClickListener { listener?.onDataSelected(it) }
        binding.root.adapter = adapter
        launch {
            val list = VideoRepository.getVideos(requireContext(), pid).take(limit)
            // Set only after loading, so "no videos" is not shown while the list loads.
            if (list.isEmpty()) adapter.setEmptyView(R.layout.video_item_empty)
            adapter.setNewData(list)
        }
    }
}
