/*
 * Lists the lessons of the type passed to start, under the title passed with it. start packs title
 * and type as extras. initView reads them back, attaches Ec16LessonAdapter and loads the lessons
 * from EnglishStudyVideoRepository inside launchMain.
 */
package com.lansadex.module_english_classroom2.page1_home

import android.content.Context
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_english_classroom.EnglishStudyVideoRepository
import com.lansadex.module_english_classroom2.databinding.Ec16ActivityListBinding
import com.lansadex.module_english_classroom2.ec16.Ec16LessonAdapter

/** The lessons of one type, under the title given; a lesson opens its videos. */
class MoreVideoActivity :
    BaseActivity<BaseViewModel, Ec16ActivityListBinding>(Ec16ActivityListBinding::inflate) {

    companion object {
        /**
         * initView reads both extras back under these same keys, so the names here and there must
         * match.
         */
        fun start(context: Context, title: String, type: String) {
            context.goActivity(MoreVideoActivity::class.java) {
                putExtra("title", title)
                putExtra("type", type)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        val adapter = Ec16LessonAdapter()
        binding.rv.adapter = adapter
        launchMain {
            // A missing type extra becomes an empty string rather than null before the repository
            // is asked.
            adapter.setNewData(EnglishStudyVideoRepository.getData(intent.getStringExtra("type") ?: ""))
        }
    }
}
