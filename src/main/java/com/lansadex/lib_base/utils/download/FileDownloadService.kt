package com.lansadex.lib_base.utils.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    /** The file at url, streamed rather than read into memory. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
