/*
 * Looks up the word the user typed and opens SearchResultActivity with it, or shows a toast when
 * the lookup returns null. The lookup runs on an IO coroutine and switches to the main dispatcher
 * before showing a toast or starting an activity. An information-flow ad is loaded into binding.ad
 * on every resume and destroyed with the activity.
 */
package com.lansadex.module_english_classroom.search

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.databinding.EcActivitySearchBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchActivity :
    BaseActivity<BaseViewModel, EcActivitySearchBinding>(EcActivitySearchBinding::inflate) {

    override fun initView() {
        binding.tvSearch.setOnClickListener {
            val text = binding.etSearch.text.toString()
            // Blank or whitespace-only input does nothing at all, not even a toast.
            if (text.isNotBlank()) {
                launchIO {
                    val word = EnglishWordHelper.searchWord(text)
                    // The toast and the activity start are UI work, so they must run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        if (word == null) {
                            showToast("搜索结果为空")
                        } else {
                            goActivity(SearchResultActivity::class.java) {
                                // The word is passed as the "word" extra, so its type must match
                                // one of Intent's putExtra overloads.
                                putExtra("word", word)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen loads the ad again.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
