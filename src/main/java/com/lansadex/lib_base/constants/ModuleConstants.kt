package com.lansadex.lib_base.constants

object ModuleConstants {
    /**
     * Base URL of the configuration server (it must end with "/"). A setting rather than a
     * constant, so that it can point at a server on this machine.
     */
    var baseUrl = "https://config-bucket.example/"
}
