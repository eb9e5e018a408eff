package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom2.R
import com.lansadex.module_english_classroom2.databinding.Ec16ActivityListBinding
import com.lansadex.module_english_classroom2.databinding.Ec16ItemDanciBinding

/** The word library (词库宝典): the words of R.array.ec16_danci, each "word|meaning". */
class Ec16DanciActivity :
    BaseActivity<BaseViewModel, Ec16ActivityListBinding>(Ec16ActivityListBinding::inflate) {
    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle("词库宝典")
        val adapter = AdapterUtils.createBindingAdapter<String, Ec16ItemDanciBinding> { holder, item ->
            holder.binding.tvWord.text = item.substringBefore('|')
            holder.binding.tvMeaning.text = item.substringAfter('|')
        }
        binding.rv.adapter = adapter
        adapter.setNewData(resources.getStringArray(R.array.ec16_danci).toList())
    }
}
