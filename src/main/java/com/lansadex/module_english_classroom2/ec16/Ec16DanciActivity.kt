/*
 * Shows the current book's words in the shared list screen, and every row gets the activity's
 * single MediaPlayManager. initView sets up the title bar, attaches WordAdapter and loads the word
 * list once. onDestroy releases the player after the base teardown.
 */
package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.WordAdapter
import com.lansadex.module_english_classroom2.databinding.Ec16ActivityListBinding

/** The word library (词库宝典): the words of the chosen word book. */
class Ec16DanciActivity :
    BaseActivity<BaseViewModel, Ec16ActivityListBinding>(Ec16ActivityListBinding::inflate) {
    /**
     * Created with the activity and handed to the adapter, so the activity alone owns its release.
     */
    private val mediaPlayManager = MediaPlayManager()

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle("词库宝典")
        val adapter = WordAdapter(mediaPlayManager)
        binding.rv.adapter = adapter
        adapter.setNewData(EnglishWordHelper.words(EnglishWordHelper.currentBook))
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayManager.release()
    }
}
