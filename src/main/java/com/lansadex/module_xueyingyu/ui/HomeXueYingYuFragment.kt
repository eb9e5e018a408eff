/*
 * Builds the module's home screen. It embeds a BaseVideoListFragment for one kcNiuJunShu entry and
 * wires five text buttons to open JingXuanKeChengActivity with a "type" extra. It also ties an
 * information-flow ad in adFlow to the fragment's resume and destroy callbacks. Picking a video
 * starts PidVideoActivity2 with the selected item plus the pid of every kcNiuJunShu entry.
 */
package com.lansadex.module_xueyingyu.ui

import android.os.Bundle
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.module_xueyingyu.R
import com.lansadex.module_xueyingyu.databinding.FragmentHomeXueYingYuBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity2
import com.zengwl.module_video.ui.PidVideoViewStyle
import com.zengwl.module_video.ui.detail.BaseVideoListFragment

class HomeXueYingYuFragment : BaseFragment<BaseViewModel, FragmentHomeXueYingYuBinding>(FragmentHomeXueYingYuBinding::inflate) {
    override fun initView() {
        replaceFragment(childFragmentManager, R.id.containerView, BaseVideoListFragment().also {
            it.arguments = Bundle().also { b ->
                b.putString("pid", kcNiuJunShu[3].first)
                // The list fragment gets a limit of 20 alongside the pid. The pager pages in
                // JingXuanKeChengPagerFragment pass no limit.
                b.putInt("limit", 20)
            }
            it.setDataSelectedListener(object : BaseVideoListFragment.VideoOnDataSelectedListener {
                override fun onDataSelected(data: VideoData) {
                    // All kcNiuJunShu pids are passed in list order, not only the one shown here,
                    // with the indexAndRandom view style.
                    PidVideoActivity2.start(context, data, kcNiuJunShu.map { item -> item.first }, style = PidVideoViewStyle.indexAndRandom)
                }
            })
        })
        // Each type string sent below must match a branch of the when in
        // JingXuanKeChengActivity.initView. Any other value leaves that screen with no pages and
        // no title.
        binding.tvChangYongDuiHua.setOnClickListener {
            goActivity(JingXuanKeChengActivity::class.java) {
                putExtra("type", "常用对话")
            }
        }

        binding.tvTuoZhanCiHui.setOnClickListener {
            goActivity(JingXuanKeChengActivity::class.java) {
                putExtra("type", "拓展词汇")
            }
        }

        binding.tvXieZuoXueXi.setOnClickListener {
            goActivity(JingXuanKeChengActivity::class.java) {
                putExtra("type", "写作学习")
            }
        }

        binding.tvZhuanTiJiaoXue.setOnClickListener {
            goActivity(JingXuanKeChengActivity::class.java) {
                putExtra("type", "专题教学")
            }
        }

        // This sends the same value the activity falls back to when the extra is missing.
        binding.tvJingXuanKeChengMore.setOnClickListener {
            goActivity(JingXuanKeChengActivity::class.java) {
                putExtra("type", "精选课程")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading runs on every resume, so the ad is requested again each time the fragment
        // returns. The ad is destroyed only once, in onDestroy.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
