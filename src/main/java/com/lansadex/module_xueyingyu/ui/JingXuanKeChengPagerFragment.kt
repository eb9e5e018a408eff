/*
 * Hosts a BaseVideoListFragment for the one pid read from its own arguments. It opens
 * PidVideoActivity2 when a video is tapped, passing only the selected item and no pid list.
 */
package com.lansadex.module_xueyingyu.ui

import android.os.Bundle
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.module_xueyingyu.R
import com.lansadex.module_xueyingyu.databinding.FragmentJingXuanKeChengPagerBinding
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity2
import com.zengwl.module_video.ui.detail.BaseVideoListFragment

class JingXuanKeChengPagerFragment : BaseFragment<BaseViewModel, FragmentJingXuanKeChengPagerBinding>(FragmentJingXuanKeChengPagerBinding::inflate) {
    override fun initView() {
        // With no pid argument, an empty string is forwarded to the list fragment.
        val pid = arguments?.getString("pid") ?: ""
        // Unlike the home fragment, no limit argument is set on the list fragment here.
        replaceFragment(childFragmentManager, R.id.containerView, BaseVideoListFragment().also {
            it.arguments = Bundle().also { b -> b.putString("pid", pid) }
            it.setDataSelectedListener(object : BaseVideoListFragment.VideoOnDataSelectedListener {
                override fun onDataSelected(data: VideoData) {
                    PidVideoActivity2.start(context, data)
                }
            })
        })
    }
}
