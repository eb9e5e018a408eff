/*
 * Lists words for one tab of the word book, with the "index" argument choosing the tab. initView
 * creates one MediaPlayManager, hands it to the WordAdapter, sets an empty view whose text depends
 * on index, and starts loadWords on an IO coroutine with a snapshot of the current book's
 * progress. onResume ignores its first call, which follows initView, and on later resumes reloads
 * today's words for index 0 only. onDestroy releases the player.
 */
package com.lansadex.module_english_classroom.page

import android.widget.TextView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.R
import com.lansadex.module_english_classroom.WordAdapter
import com.lansadex.module_english_classroom.databinding.EcPageWordBinding

class WordPage :
    BaseFragment<BaseViewModel, EcPageWordBinding>(EcPageWordBinding::inflate) {
    lateinit var adapter: WordAdapter
    private lateinit var mediaPlayManager: MediaPlayManager
    /**
     * Stays true until the first onResume, so that call does not repeat the load initView just
     * started.
     */
    private var isFirst = true

    override fun initView() {
        // A missing argument falls back to 0, the same as the first tab.
        val index = requireArguments().getInt("index", 0)
        mediaPlayManager = MediaPlayManager()
        adapter = WordAdapter(mediaPlayManager)
        adapter.setEmptyView(R.layout.ec_item_word_empty)
        // Index 0 and 1 each get their own message and any other value, such as 2, gets a generic
        // one; the !! throws if the empty layout has no tv_empty.
        adapter.bindEmpty { holder ->
            holder.findViewById<TextView>(R.id.tv_empty)!!.text = when (index) {
                0 -> "今日单词计划已完成"
                1 -> "还未掌握单词"
                else -> "暂无数据"
            }
        }
        binding.rvWord.adapter = adapter

        // The progress values are read here, before the coroutine starts, so the load works with
        // the values as they are at this moment.
        val currentBook = EnglishWordHelper.currentBook
        val learnedSize = EnglishWordHelper.learnedSize(currentBook).toInt()
        val planSize = EnglishWordHelper.planSize
        val todayLearnedSize = EnglishWordHelper.todayLearnedSize

        launchIO {
            loadWords(
                index,
                currentBook,
                learnedSize,
                planSize,
                todayLearnedSize,
                this@WordPage
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            return
        }
        val index = requireArguments().getInt("index", 0)
        // Only the index 0 tab reloads; other tabs keep the list loaded in initView until the
        // fragment is recreated.
        if (index == 0) {
            val currentBook = EnglishWordHelper.currentBook
            val learnedSize = EnglishWordHelper.learnedSize(currentBook).toInt()
            val planSize = EnglishWordHelper.planSize
            val todayLearnedSize = EnglishWordHelper.todayLearnedSize
            launchIO {
                reloadTodayWords(
                    currentBook,
                    learnedSize,
                    planSize,
                    todayLearnedSize,
                    this@WordPage
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mediaPlayManager is lateinit and set in initView, so this throws if the view was never
        // initialised.
        mediaPlayManager.release()
    }
}
