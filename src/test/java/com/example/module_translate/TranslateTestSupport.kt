/*
 * Shared helpers for the translate screen tests. TranslateStub starts one translation server on
 * first use and points ModuleConstants at it. drag moves a wheel by touch. find, text, type and
 * tap shorten view lookups on activities and views.
 */
package com.example.module_translate

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.stubs.TranslateStubServer
import org.robolectric.shadows.ShadowLooper

/** One stand-in translation server for the test run; use() points the app's settings at it. */
object TranslateStub {
    /**
     * by lazy starts the server on the first use() and keeps it for the rest of the process, so
     * all tests share it.
     */
    private val server: TranslateStubServer by lazy { TranslateStubServer.start() }

    fun use(): TranslateStubServer {
        // Reset on each use, so any call counts cover the current test only.
        server.resetCalls()
        ModuleConstants.translateConfigUrl = server.configUrl
        ModuleConstants.translateEndpoint = server.endpoint
        ModuleConstants.translateProtocol = "HTTP"
        return server
    }
}


/** The user drags the wheel by items rows (positive: up, to later items) and lets go. */
fun WheelView.drag(items: Int) {
    // Negative dy moves the finger up, which brings later items to the middle. At 40 dp per row
    // and density 1, drag(3) moves 120 px up.
    val dy = -items * 40f * resources.displayMetrics.density
    val y = height / 2f
    val t = SystemClock.uptimeMillis()
    // Every event uses the same down time, with a half-way move before the full one. Idling
    // afterwards lets the wheel settle on a row.
    listOf(
        MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy / 2,
        MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy,
    ).forEach { (action, at) -> dispatchTouchEvent(MotionEvent.obtain(t, t, action, width / 2f, at, 0)) }
    ShadowLooper.idleMainLooper()
}

/**
 * The view type is inferred from the caller, for example find<TextView>(id).
 */
fun <T : View> View.find(id: Int): T = findViewById(id)

fun <T : View> Activity.find(id: Int): T = findViewById(id)
fun Activity.text(id: Int) = find<TextView>(id).text.toString()
fun Activity.type(id: Int, text: String) = find<TextView>(id).setText(text)
fun Activity.tap(id: Int) = find<View>(id).performClick()
fun View.tap(id: Int) = find<View>(id).performClick()
