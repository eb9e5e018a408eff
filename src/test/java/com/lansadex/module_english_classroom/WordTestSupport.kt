package com.lansadex.module_english_classroom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Idles the main looper until check holds, for work done on Dispatchers.IO; fails after 5 s. */
fun waitUntil(check: () -> Boolean) {
    repeat(100) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (check()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met in time")
}

/** The texts of the visible TextViews under view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the visible TextViews with the given id under view. */
fun textsOf(view: View, id: Int): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view.id == id && view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it), id) }
    else -> emptyList()
}
