/*
 * Runs the word check as a counter plus a container: each onFragmentChange call, first from
 * initView and otherwise through WordCheckPage.OnFragmentInteractionListener, bumps step, titles
 * the round and swaps in a new page.
 */
package com.lansadex.module_english_classroom.study

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.replaceFragment
import com.lansadex.module_english_classroom.R
import com.lansadex.module_english_classroom.databinding.EcActivityWordCheckBinding
import com.lansadex.module_english_classroom.page.WordCheckPage

/** The word check: one WordCheckPage after another, numbered in the title. */
class WordCheckActivity :
    BaseActivity<BaseViewModel, EcActivityWordCheckBinding>(EcActivityWordCheckBinding::inflate),
    WordCheckPage.OnFragmentInteractionListener {
    /**
     * Starts at 0 and is raised before the title is built, so the first page reads 第1题.
     */
    private var step = 0

    override fun initView() {
        setTopView(binding.tvTitle)
        onFragmentChange()
    }

    /** Shows the next check page. */
    override fun onFragmentChange() {
        step++
        binding.tvTitle.text = "单词自检 第${step}题"
        replaceFragment(supportFragmentManager, R.id.fl_container, WordCheckPage())
    }
}
