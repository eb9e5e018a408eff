package com.lansadex.lib_base.user

import com.lansadex.lib_base.utils.MMKVUtils

/**
 * The signed-in user's login info, kept in MMKV.
 */
object UserInfoUtils {

    const val TOKEN = "user_token"
    const val USER_INFO = "user_info"

    /** Forgets the login: the token and the user info are emptied. */
    fun clearLoginInfo() {
        MMKVUtils.save(TOKEN, "")
        MMKVUtils.save(USER_INFO, "")
    }
}
