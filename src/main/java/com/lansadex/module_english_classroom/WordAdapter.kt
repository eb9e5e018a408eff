/*
 * Binds each EnglishWord into an EcItemWordBinding row through BindingRvAdapter's onBind, and
 * turns the phonetic text into a button that loads the word's mp3_url into the one
 * MediaPlayManager passed in and plays it.
 */
package com.lansadex.module_english_classroom

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.module_english_classroom.databinding.EcItemWordBinding

/** Rows of word, phonetic and meaning; tapping the phonetic plays the word's sound. */
class WordAdapter(private val mediaPlayManager: MediaPlayManager) :
    BindingRvAdapter<EnglishWord, EcItemWordBinding>(EcItemWordBinding::class.java) {

    override fun onBind(binding: EcItemWordBinding, item: EnglishWord, position: Int) {
        binding.tvWord.text = item.word
        binding.tvPhonetic.text = item.phonetic
        binding.tvDesc.text = item.desc
        binding.tvPhonetic.setOnClickListener {
            // A word without a sound address ignores the tap.
            item.mp3_url?.let {
                mediaPlayManager.setup(it)
                mediaPlayManager.play()
            }
        }
    }
}
