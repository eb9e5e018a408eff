package com.lansadex.lib_base.constants

object AppConfigInfo {
    /** The store channel the app is built for; "HW" hides voice translation on the home screen. */
    var CHANNEL = "official"
}
