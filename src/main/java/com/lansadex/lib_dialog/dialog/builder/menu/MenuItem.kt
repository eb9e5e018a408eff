package com.lansadex.lib_dialog.dialog.builder.menu

import android.graphics.Color

/** One entry of a menu dialog; the listener gets it back when it is tapped. */
data class MenuItem(val text: String, val textColor: Int = Color.parseColor("#333333"))
