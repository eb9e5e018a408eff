package com.lansadex.lib_base.utils.download

/** Told on the main thread how a download or copy ended. */
interface FileDownloadListener {
    /** path: the absolute path of the written file. */
    fun onSuccess(path: String)

    fun onFail(e: Throwable)
}
