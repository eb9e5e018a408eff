package com.lansadex.module_english_classroom.page

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.databinding.EcPageStudyBinding

/** The listening (听力) tab of StudyFragment: how to practise the day's words this way. */
class ListenPage :
    BaseFragment<BaseViewModel, EcPageStudyBinding>(EcPageStudyBinding::inflate) {
    override fun initView() {
        binding.tvTitle.text = "听力练习"
        binding.tvContent.text = "点开单词的音标，听它的读音，再跟着写下来。"
    }
}
