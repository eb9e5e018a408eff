package com.lansadex.baseproject

import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowLooper

/** Selects the home screen titled [title], as a tap on its tab does, and lets it lay out. */
fun MainActivity.openTab(title: String) {
    findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(pages.indexOfFirst { it.first == title }, false)
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
}
