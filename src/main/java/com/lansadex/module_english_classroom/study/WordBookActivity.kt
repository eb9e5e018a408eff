/*
 * Hosts three WordPage tabs, each given its position as the "index" argument, and opens on the tab
 * named by the intent's "index" extra, which defaults to 0. Each tab header is a custom view
 * inflated per tab and labelled from arr.
 */
package com.lansadex.module_english_classroom.study

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_english_classroom.databinding.EcActivityWordBookBinding
import com.lansadex.module_english_classroom.databinding.EcItemTab2Binding
import com.lansadex.module_english_classroom.page.WordPage
import com.google.android.material.tabs.TabLayoutMediator

class WordBookActivity :
    BaseActivity<BaseViewModel, EcActivityWordBookBinding>(EcActivityWordBookBinding::inflate) {
    override fun initView() {
        val arr = listOf("已学习\n--", "待学习\n--", "生词本\n--")
        // The page count comes from arr.size, so pages and labels always match in number.
        binding.viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, arr.size) {
            WordPage().putData {
                putInt("index", it)
            }
        }
        // This must come after the adapter is set; ViewPager2 clamps an out-of-range extra to the
        // first or last page.
        binding.viewpager.currentItem = intent.getIntExtra("index", 0)
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            tab.customView = EcItemTab2Binding.inflate(layoutInflater)
                .apply {
                    root.text = arr[position]
                }
                .root
        }.attach()
    }
}
