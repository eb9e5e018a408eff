package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module_english_classroom2.databinding.Ec16ActivityListBinding

/** The sign-in calendar: this month and the eleven before it, newest first, signed days marked. */
class Ec16DaKaRiliActivity :
    BaseActivity<DaKaRiLiViewModel, Ec16ActivityListBinding>(Ec16ActivityListBinding::inflate, DaKaRiLiViewModel::class.java) {
    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle("打卡日历")
        val adapter = Ec16RiliAdapter(model::getMapDateFlow)
        binding.rv.adapter = adapter
        adapter.setNewData((0 downTo -11).toList())
    }
}
