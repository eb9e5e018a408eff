package com.zengwl.module_video.model

import java.io.Serializable

/**
 * One video of a pid's list: its title and the path of its file under VideoConfig.baseUrl (a full
 * http(s) address is used as it is).
 */
data class VideoData(
    val pid: String,
    val title: String,
    val url: String,
) : Serializable
