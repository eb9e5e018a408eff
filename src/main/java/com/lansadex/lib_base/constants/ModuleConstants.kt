package com.lansadex.lib_base.constants

object ModuleConstants {
    /**
     * Base URL of the configuration server (it must end with "/"). A setting rather than a
     * constant, so that it can point at a server on this machine.
     */
    var baseUrl = "https://config-bucket.example/"

    /** Where TranslateRepository fetches its config (JSON: api, secret, once, total). */
    var translateConfigUrl = "https://config-bucket.example/baseconfig/android_fanyi1/config.json"

    /** The machine-translation endpoint (host or host:port) the SDK calls, and its protocol. */
    var translateEndpoint = "mt.aliyuncs.com"
    var translateProtocol = "HTTPS"
}
