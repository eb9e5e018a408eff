package com.lansadex.module_english_classroom

import com.lansadex.lib_base.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The English study lessons shipped with the app in assets/english_study_video.json, a list of
 * {name, pid, type}. Read once, off the main thread.
 */
object EnglishStudyVideoRepository {
    private const val FILE = "english_study_video.json"

    private var items: List<EnglishStudyVideoItem>? = null

    private suspend fun items(): List<EnglishStudyVideoItem> = items ?: withContext(Dispatchers.IO) {
        val text = BaseApplication.application!!.assets.open(FILE).bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        List(array.length()) {
            val item = array.getJSONObject(it)
            EnglishStudyVideoItem(item.getString("name"), item.getString("pid"), item.getString("type"))
        }.also { items = it }
    }

    /** The types, in the order they first appear. */
    suspend fun getType(): List<String> = items().map { it.type }.distinct()

    /** The lessons of type, in file order. */
    suspend fun getData(type: String): List<EnglishStudyVideoItem> = items().filter { it.type == type }
}
