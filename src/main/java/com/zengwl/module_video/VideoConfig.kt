package com.zengwl.module_video

/**
 * Where the video files are served. A setting rather than a constant, so that it can point at a
 * server on this machine (it must end with "/").
 */
object VideoConfig {
    var baseUrl = "https://video.example/"

    /** The address of a video's file: url as it is when it is a full address, else under baseUrl. */
    fun address(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else baseUrl + url
}
