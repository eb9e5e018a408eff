package com.lansadex.lib_data.old.constants

/**
 * Codes of the events posted on EventBus.
 */
object EventBusConstants {
    /** The login has run out; the user is signed out. */
    const val LOGIN_OUT = 1001
}
