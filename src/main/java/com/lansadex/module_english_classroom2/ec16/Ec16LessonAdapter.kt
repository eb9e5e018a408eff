/*
 * Binds EnglishStudyVideoItem rows, passing name and pid through decrypt() before use, and a tap
 * starts PidVideoActivity2 with the decrypted pid.
 */
package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module_english_classroom.EnglishStudyVideoItem
import com.lansadex.module_english_classroom2.Constants
import com.lansadex.module_english_classroom2.databinding.Ec16ItemLessonBinding
import com.zengwl.module_video.ui.PidVideoActivity2

class Ec16LessonAdapter:BindingRvAdapter<EnglishStudyVideoItem,Ec16ItemLessonBinding>(){
    override fun onBind(
        holder: BaseBindingHolder<Ec16ItemLessonBinding>,
        item: EnglishStudyVideoItem
    ) { holder.binding.run {
        itemTitle.text=item.name.decrypt()
        // The modulo wraps the position, so with three images position 5 uses image 2.
        itemImg.setImageResource(Constants.homeImage[holder.bindingAdapterPosition % Constants.homeImage.size])

        holder.binding.root.setOnClickListener {
            PidVideoActivity2.start(holder.context,item.pid.decrypt())
        }
        // The view count is random between 1.0 and 3.0 and changes each time the row is rebound.
        itemTimes.text="${(10..30).random() / 10f}万人已观看"
    }
    }
}
