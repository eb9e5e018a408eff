package com.lansadex.module_english_classroom

/**
 * One English study lesson: its name, the pid of its video list (com.zengwl.module_video) and the
 * type it is grouped under.
 */
data class EnglishStudyVideoItem(
    val name: String,
    val pid: String,
    val type: String,
)
