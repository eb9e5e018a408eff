/*
 * Lets the user pick a word book and a daily plan size from two radio groups built at runtime from
 * EnglishWordHelper's lists, preselecting the current values. On save, each group's checked button
 * position indexes back into the same list, and the chosen values are written to
 * EnglishWordHelper.
 */
package com.lansadex.module_english_classroom.study

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.databinding.EcActivityWordPlanBinding

/** Chooses the word book and the daily plan size; 确定 saves them and closes. */
class WordPlanActivity :
    BaseActivity<BaseViewModel, EcActivityWordPlanBinding>(EcActivityWordPlanBinding::inflate) {

    override fun initView() {
        val books = EnglishWordHelper.books.map { it.name }
        val sizes = EnglishWordHelper.planSizes
        addChoices(binding.rgBook, books, books.indexOf(EnglishWordHelper.currentBook))
        addChoices(binding.rgPlan, sizes.map { "${it}个" }, sizes.indexOf(EnglishWordHelper.planSize))

        binding.tvSave.setOnClickListener {
            EnglishWordHelper.currentBook = books[checkedIndex(binding.rgBook)]
            EnglishWordHelper.planSize = sizes[checkedIndex(binding.rgPlan)]
            showToast("计划已保存")
            finish()
        }
    }

    /** One radio button per text; the one at checked (the first when it is -1) starts checked. */
    private fun addChoices(group: RadioGroup, texts: List<String>, checked: Int) {
        texts.forEach { text ->
            group.addView(RadioButton(this).apply {
                // Each button needs its own id, since RadioGroup checks and reports buttons by id
                // and checkedIndex maps that id back to a position.
                id = View.generateViewId()
                this.text = text
            })
        }
        // indexOf gives -1 when the current value is not listed, so the first button is checked
        // instead; texts must not be empty, or getChildAt returns null.
        group.check(group.getChildAt(checked.coerceAtLeast(0)).id)
    }

    private fun checkedIndex(group: RadioGroup): Int =
        group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
}
