package com.lansadex.module_english_classroom.page

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.databinding.EcPageStudyBinding

/** The reading (阅读) tab of StudyFragment: how to practise the day's words this way. */
class ReadPage :
    BaseFragment<BaseViewModel, EcPageStudyBinding>(EcPageStudyBinding::inflate) {
    override fun initView() {
        binding.tvTitle.text = "阅读练习"
        binding.tvContent.text = "先看单词和音标，想出它的意思，再看释义核对。"
    }
}
