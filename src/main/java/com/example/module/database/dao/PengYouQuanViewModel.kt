package com.example.module.database.dao

import androidx.lifecycle.viewModelScope
import com.example.module.database.entity.PengYouQuanEntity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The quotes shipped with the app in assets/pengyouquan.json, a list of {id, classfy, jsonstr}
 * where jsonstr is the entry's JSON object (for 经典台词: dialogue and english).
 */
class PengYouQuanViewModel : BaseViewModel() {

    /** Hands the entries of classfy, in file order, to callback on the main thread. */
    fun getData(classfy: String, callback: (List<PengYouQuanEntity>) -> Unit) {
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { read().filter { it.classfy == classfy } })
        }
    }

    private fun read(): List<PengYouQuanEntity> {
        val text = BaseApplication.application!!.assets.open(FILE).bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        return List(array.length()) {
            val item = array.getJSONObject(it)
            PengYouQuanEntity(item.getInt("id"), item.getString("classfy"), item.getJSONObject("jsonstr").toString())
        }
    }

    private companion object {
        const val FILE = "pengyouquan.json"
    }
}
