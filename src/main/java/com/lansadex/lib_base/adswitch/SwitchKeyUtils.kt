package com.lansadex.lib_base.adswitch

import com.lansadex.lib_base.utils.MMKVUtils

/**
 * The app's switches, read from the values stored in MMKV.
 */
object SwitchKeyUtils {

    /** MMKV key of the update switch: true when this version must be updated. */
    const val APP_UPDATE_STATUS = "app_update_status"

    /** Whether the user is asked to update the app; false until the switch is stored as true. */
    fun getAppUpdateStatus(): Boolean = MMKVUtils[APP_UPDATE_STATUS, false]
}
