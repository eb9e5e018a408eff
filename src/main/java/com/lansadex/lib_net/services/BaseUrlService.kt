package com.lansadex.lib_net.services

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface BaseUrlService {
    /** The body at url; an absolute url replaces the client's base URL. */
    @GET
    suspend fun getUrl(@Url url: String): ResponseBody
}
