package com.zengwl.module_video.model

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The video lists shipped with the app: one asset per pid, video/<pid>.json, a list of
 * {title, url}. A pid without a file has no videos.
 */
object VideoRepository {
    suspend fun getVideos(context: Context, pid: String): List<VideoData> = withContext(Dispatchers.IO) {
        val text = runCatching {
            context.assets.open("video/$pid.json").bufferedReader().use { it.readText() }
        }.getOrNull() ?: return@withContext emptyList()
        val array = JSONArray(text)
        List(array.length()) {
            val item = array.getJSONObject(it)
            VideoData(pid, item.getString("title"), item.getString("url"))
        }
    }
}
