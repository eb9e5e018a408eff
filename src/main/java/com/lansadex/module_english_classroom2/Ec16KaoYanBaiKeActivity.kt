package com.lansadex.module_english_classroom2

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom2.databinding.Ec16ActivityListBinding
import com.lansadex.module_english_classroom2.ec16.Ec16Lesson2Adapter

/**
 * The exam articles (考研百科): one row per long image shipped in assets/zixun, titled by its
 * file name.
 */
class Ec16KaoYanBaiKeActivity :
    BaseActivity<BaseViewModel, Ec16ActivityListBinding>(Ec16ActivityListBinding::inflate) {
    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle("考研百科")
        val adapter = Ec16Lesson2Adapter()
        binding.rv.adapter = adapter
        val titles = assets.list("zixun").orEmpty().filter { it.endsWith(".jpg") }.map { it.removeSuffix(".jpg") }
        adapter.setNewData(titles.sorted())
    }
}
