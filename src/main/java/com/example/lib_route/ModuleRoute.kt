/*
 * Route path strings used to navigate between app modules.
 */
package com.example.lib_route

object ModuleRoute {
    const val HOME_PAGE = "/home/route/HOME_PAGE"
    const val MY_AUDIO = "/common1/route/MyAudioActivity"
}
