/*
 * Shows a tabbed course catalog chosen by the "type" intent extra. The extra picks one of the kc
 * lists of (pid, title) pairs and sets the toolbar title. Each pair becomes one
 * JingXuanKeChengPagerFragment page and one tab labelled with its second value. TabLayoutMediator
 * matches tabs to pages by position, so both are built from the same list in the same order. The
 * information-flow ad in adFlow is loaded on each resume and destroyed with the activity.
 */
package com.lansadex.module_xueyingyu.ui

import android.view.LayoutInflater
import android.os.Bundle
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_xueyingyu.databinding.ActivityJingXuanKeChengBinding
import com.lansadex.module_xueyingyu.databinding.ItemJingXuanKeChengTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class JingXuanKeChengActivity : BaseActivity<BaseViewModel, ActivityJingXuanKeChengBinding>(ActivityJingXuanKeChengBinding::inflate) {
    override fun initView() {
        setTopView(binding.titleBar)
        // A missing extra falls back to the catalog that the home screen's more button opens.
        val type = intent.getStringExtra("type") ?: "精选课程"
        val data = when(type){
            "精选课程" -> {
                // Only this branch uses a fixed title instead of the type string.
                binding.titleBar.setTitle("牛津阅读树")
                kcNiuJunShu
            }
            "专题教学" -> {
                binding.titleBar.setTitle(type)
                kcZhuanTiJiaoXue
            }
            "写作学习" -> {
                binding.titleBar.setTitle(type)
                kcXieZuoXueXi
            }
            "常用对话" -> {
                binding.titleBar.setTitle(type)
                kcChangYongDuiHua
            }
            "拓展词汇" -> {
                binding.titleBar.setTitle(type)
                kcTuoZhanCiHui
            }
            else -> listOf()
        }

        // tabs[i] labels page i, because both come from data in the same order.
        val tabs = data.map {
            it.second
        }

        val viewPager = binding.viewPager
        viewPager.adapter = AdapterUtils.createViewPagerListAdapter(supportFragmentManager, lifecycle,
            data.map { item -> JingXuanKeChengPagerFragment().also {
                it.arguments = Bundle().also { b -> b.putString("pid", item.first) }
            } })


        TabLayoutMediator(binding.lTab27b3ff, binding.viewPager){ tab: TabLayout.Tab, position: Int ->
            val itemBinding = ItemJingXuanKeChengTabBinding.inflate(LayoutInflater.from(this))
            itemBinding.tv.text = tabs[position]
            tab.customView = itemBinding.root
        }.attach()
    }
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
