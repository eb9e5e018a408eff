package com.lansadex.lib_base.app.old.data

/**
 * The loading dialog's state: status 1001 shows it with loadingTips (the dialog's own
 * text when empty), 1002 hides it.
 */
data class LoadingData(var status: Int, var loadingTips: String = "")
