/*
 * Fills the result screen from one EnglishWord in the intent: initView casts the extra "word" and
 * copies word, phonetic and desc into three TextViews, so starting it without that extra makes the
 * cast throw before any text is set.
 */
package com.lansadex.module_english_classroom.search

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.EnglishWord
import com.lansadex.module_english_classroom.databinding.EcActivitySearchResultBinding

/** Shows the word found, given in the extra "word". */
class SearchResultActivity :
    BaseActivity<BaseViewModel, EcActivitySearchResultBinding>(EcActivitySearchResultBinding::inflate) {

    override fun initView() {
        setTopView(binding.tvWord)
        val word = intent.getSerializableExtra("word") as EnglishWord
        binding.tvWord.text = word.word
        binding.tvPhonetic.text = word.phonetic
        binding.tvDesc.text = word.desc
    }
}
