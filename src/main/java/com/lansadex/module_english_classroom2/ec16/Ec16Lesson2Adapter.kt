/*
 * Binds plain title strings as readable rows, not videos: the play icon is hidden, the read icon
 * shown, the image cycles through Constants.zixunImage by position, and a tap opens
 * LongImageLoaderActivity with a zixun/ path built from the title.
 */
package com.lansadex.module_english_classroom2.ec16

import androidx.core.view.isVisible
import com.lansadex.lib_base.LongImageLoaderActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_english_classroom2.Constants
import com.lansadex.module_english_classroom2.databinding.Ec16ItemLessonBinding

class Ec16Lesson2Adapter:BindingRvAdapter<String,Ec16ItemLessonBinding>() {
    override fun onBind(binding: Ec16ItemLessonBinding, item: String, position: Int)=binding.run {
        itemTitle.text=item
        itemImg.setImageResource(Constants.zixunImage[position % Constants.zixunImage.size])

        root.setOnClickListener {
            LongImageLoaderActivity.start(it.context,item,imgs="zixun/${item}.jpg")
        }

        itemPlay.isVisible=false
        itemRead.isVisible=true
        // (10..30).random() / 10f gives a count from 1.0 to 3.0 in 0.1 steps, drawn again on every
        // bind.
        itemTimes.text="${(10..30).random() / 10f}万人已观看"
    }
}
