/*
 * Holds one stored JSON string with its category, and reads display text out of it by picking the
 * JSON field from the category. Every read parses jsonstr again and throws JSONException when the
 * chosen field is missing or the JSON is malformed.
 */
package com.example.module.database.entity

import org.json.JSONException
import org.json.JSONObject

data class PengYouQuanEntity(
    val id: Int,
    val classfy: String,
    val jsonstr: String,
) {
    @Throws(JSONException::class)
    fun getText(): String {
        val json=JSONObject(jsonstr)
        // For 名人名言 the text is the content of the first element of the list array, for 经典台词 the
        // dialogue field, and for any other category the content field.
        if(classfy=="名人名言"){
            return json.getJSONArray("list").getJSONObject(0).getString("content")
        }else if(classfy=="经典台词"){
            return json.getString("dialogue")
        }else{
            return json.getString("content")
        }
    }
    val textZh: String get() {
        val json=JSONObject(jsonstr)
        if(classfy=="名人名言"){
            return json.getJSONArray("list").getJSONObject(0).getString("content")
        }else if(classfy=="经典台词"){
            return json.getString("dialogue")
        }else{
            return json.getString("content")
        }
    }
    /**
     * Differs from textZh only for 经典台词, which reads english and turns each ^^ into an apostrophe.
     */
    val textEn: String get() {
        val json=JSONObject(jsonstr)
        if(classfy=="名人名言"){
            return json.getJSONArray("list").getJSONObject(0).getString("content")
        }else if(classfy=="经典台词"){
            return json.getString("english").replace("^^","\'")
        }else{
            return json.getString("content")
        }
    }
}
