package com.fenghuajueli.libbasecoreui.utils

import android.app.Activity
import android.provider.Settings

object ScreenBrightnessUtils {

    /**
     * The brightness of the activity's screen, 0 to 255: its window's own setting when it has one,
     * otherwise the system's.
     */
    fun getScreenBrightness(activity: Activity): Int {
        val window = activity.window.attributes.screenBrightness
        if (window >= 0) return (window * 255).toInt()
        return Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
    }
}
