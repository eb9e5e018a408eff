package com.zengwl.module_video.ui

/** How PidVideoActivity2 moves on: in list order only, or with a switch to random order too. */
enum class PidVideoViewStyle {
    index,
    indexAndRandom,
}
