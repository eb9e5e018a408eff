package com.lansadex.lib_base.app.old.data

/**
 * A status code other than success returned by an interface, with its message.
 */
data class OtherCodeData(var code: Int, var msg: String = "")
