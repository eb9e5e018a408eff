/*
 * Flash-card screen that steps through the current book's planned words one at a time. initView
 * snapshots the book progress and starts loadPlanWords on IO, passing it the shared list and a
 * holder for the shown word, both of which it can write to. The Next button then takes words from
 * the list, adds one to todayLearnedSize and stores it through setLearnedSize for each step, and
 * shows the new word with updateUi. Tapping the phonetic text plays the audio that updateUi
 * prepared.
 */
package com.lansadex.module_english_classroom.study

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.takeAndRemove
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.module_english_classroom.EnglishWord
import com.lansadex.module_english_classroom.EnglishWordHelper
import com.lansadex.module_english_classroom.databinding.EcActivityMemorizeWordsBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlin.jvm.internal.Ref

class MemorizeWordActivity :
    BaseActivity<BaseViewModel, EcActivityMemorizeWordsBinding>(EcActivityMemorizeWordsBinding::inflate) {
    private lateinit var mediaPlayManager: MediaPlayManager

    override fun initView() {
        val currentBook = EnglishWordHelper.currentBook
        val learnedSize = EnglishWordHelper.learnedSize(currentBook).toInt()
        val planSize = EnglishWordHelper.planSize
        val todayLearnedSize = EnglishWordHelper.todayLearnedSize
        mediaPlayManager = MediaPlayManager()
        val list = arrayListOf<EnglishWord>()
        // This is a mutable holder shared between the loading coroutine and the click handler;
        // element starts as null.
        val currentData = Ref.ObjectRef<EnglishWord?>()
        launchIO {
            loadPlanWords(
                list,
                currentBook,
                learnedSize,
                planSize,
                todayLearnedSize,
                currentData,
                this@MemorizeWordActivity
            )
        }

        // Ensures that, once the list is exhausted, the word still on screen is counted only once.
        var plan = true

        binding.tvNext.setOnClickListener {
            // Each tap counts the word being left. With two words left in the list, two taps each
            // add one and show the next word; the third tap finds the list empty and adds one for
            // the word still shown; later taps only show the toast.
            if (list.isNotEmpty()) {
                EnglishWordHelper.setLearnedSize(
                    currentBook, ++EnglishWordHelper.todayLearnedSize
                )
                // Runs only when the list is non-empty, which the [0] index relies on.
                currentData.element = list.takeAndRemove(1)[0]
                updateUi(currentData.element!!)
                binding.tvDesc.hide()
            } else {
                if (plan && currentData.element != null) {
                    plan = false
                    EnglishWordHelper.setLearnedSize(
                        currentBook, ++EnglishWordHelper.todayLearnedSize
                    )
                }
                showToast("已经是最后一个啦")
            }
        }

        binding.tvPhonetic.setOnClickListener {
            mediaPlayManager.play()
        }
    }

    fun updateUi(currentData: EnglishWord) {
        binding.tvWord.text = currentData.word
        binding.tvPhonetic.text = currentData.phonetic
        binding.tvDesc.text = currentData.desc
        // When mp3_url is null, setup is not called, so the player stays as the previous word left
        // it.
        currentData.mp3_url?.let {
            mediaPlayManager.setup(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player and the ad are released together because both belong to this activity's
        // lifetime.
        mediaPlayManager.release()
        destroyInformationFlowAd()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }
}
