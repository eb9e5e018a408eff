package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * How initBar sets the status bar: transparent lays the content out beneath a transparent
     * bar (setTopView then makes room for it); darkText draws the bar's icons dark.
     */
    class BarState(
        var transparent: Boolean = true,
        var darkText: Boolean = true,
    )

    @Suppress("DEPRECATION")
    fun initBar(activity: Activity, state: BarState) {
        val window = activity.window
        var flags = window.decorView.systemUiVisibility
        if (state.transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (state.darkText) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        window.decorView.systemUiVisibility = flags
    }

    /** The status bar's height in pixels, 0 when the system doesn't say. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
