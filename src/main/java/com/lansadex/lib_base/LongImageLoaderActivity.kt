package com.lansadex.lib_base

import android.content.Context
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityLongImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.replaceFragment

/** Shows one long image of the assets (LongImageLoaderFragment) under a title. */
class LongImageLoaderActivity :
    BaseActivity<BaseViewModel, ActivityLongImageLoaderBinding>(ActivityLongImageLoaderBinding::inflate) {

    companion object {
        /** imgs is the image's path in the assets, stored as LongImageLoaderFragment reads it. */
        fun start(context: Context, title: String, imgs: String) {
            context.goActivity(LongImageLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("imgs", imgs)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        // A new fragment each time, since the fragment reads its path only when its view is made.
        replaceFragment(supportFragmentManager, R.id.container_view, LongImageLoaderFragment().apply {
            assetsFilePath = intent.getStringExtra("imgs") ?: ""
        })
    }
}
