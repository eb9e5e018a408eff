package com.example.module_translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.speech.RecognitionService
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module.database.entity.PengYouQuanEntity
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.widget.TitleBar2
import org.json.JSONArray
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The daily quotes shipped with the app, as (English, Chinese). */
fun shippedQuotes(): List<Pair<String, String>> {
    val app = RuntimeEnvironment.getApplication()
    val array = JSONArray(app.assets.open("pengyouquan.json").bufferedReader().readText())
    return List(array.length()) { array.getJSONObject(it) }.filter { it.getString("classfy") == "经典台词" }
        .map { PengYouQuanEntity(it.getInt("id"), it.getString("classfy"), it.getJSONObject("jsonstr").toString()) }
        .map { it.textEn to it.textZh }
}

/** A device with a camera and a speech recogniser, both permissions granted. */
fun allowCameraAndSpeech() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Service" } }
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), info)
}

/** The next screen the app started. */
fun nextScreen(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun View.text(id: Int) = find<TextView>(id).text.toString()
fun View.type(id: Int, text: String) = find<TextView>(id).setText(text)

/** A stored scan. */
fun scan(title: String, image: String, date: Long, type: TextScanType = TextScanType.BiJi) =
    TextScanEntity(null, date, title, image, type.name, "识别内容", "")

/** The scan rows a home screen's list shows (not its empty view). */
fun View.rows(): List<View> = find<RecyclerView>(R.id.rv).let { rv ->
    (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }
}

fun <T : View> View.all(type: Class<T>): List<T> =
    listOfNotNull(takeIf { type.isInstance(it) }?.let(type::cast)) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

/** The shown view whose text is text. */
fun View.withText(text: String): TextView = all(TextView::class.java).single { it.text.toString() == text && it.isShown }

/** Like waitUntil, letting the clock run so that views lay out what changed. */
fun waitLaidOut(check: () -> Boolean) = waitUntil { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); check() }

/** The title a screen's title bar shows. */
fun title(screen: Activity) = screen.find<TitleBar2>(R.id.title_bar).all(TextView::class.java).single().text.toString()
