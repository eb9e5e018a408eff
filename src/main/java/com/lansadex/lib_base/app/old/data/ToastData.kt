package com.lansadex.lib_base.app.old.data

/**
 * The text of a toast to show.
 */
data class ToastData(var content: String)
