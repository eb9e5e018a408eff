package com.lansadex.module_english_classroom.page

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.databinding.EcPageStudyBinding

/** The speaking (口语) tab of StudyFragment: how to practise the day's words this way. */
class VerbalPage :
    BaseFragment<BaseViewModel, EcPageStudyBinding>(EcPageStudyBinding::inflate) {
    override fun initView() {
        binding.tvTitle.text = "口语练习"
        binding.tvContent.text = "看着音标大声读出单词，再听发音比一比。"
    }
}
