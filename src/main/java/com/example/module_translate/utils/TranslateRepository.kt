/*
 * Translates text and images through a remote translation client, using credentials and length
 * limits fetched once from a config endpoint. Each public call loads the config on first use,
 * reads the day's usage counter from MMKV, builds a fresh client and sends the request through
 * retryCoroutine. Text calls are first checked against a per-call limit and a daily total. A
 * successful request adds to the day's counter, and a failed request is returned as errorMsg
 * instead of being thrown. openLog and closeLog switch logging of response data on and off.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import android.util.Base64
import com.aliyun.alimt20181012.Client
import com.aliyun.alimt20181012.models.TranslateGeneralRequest
import com.aliyun.alimt20181012.models.TranslateImageRequest
import com.aliyun.teaopenapi.models.Config
import com.aliyun.teautil.models.RuntimeOptions
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay

object TranslateRepository {
    // One counter a day: the day's date is part of its key, so a new day starts from 0.
    private val KEY_TRANSLATE_TODAY_LENGTH
        get() = "KEY_TRANSLATE_TODAY_LENGTH_" + DateTimeUtils.toDate(System.currentTimeMillis())
    /**
     * Read from ModuleConstants on every access, not cached.
     */
    private val TRANSLATE_CONFIG_URL
        get() = ModuleConstants.translateConfigUrl

    /**
     * The Retrofit service is built on first use, which is the first getConfigData call.
     */
    private val api by lazy {
        RetrofitClient
            .build(ModuleConstants.baseUrl)
            .build()
            .create(BaseUrlService::class.java)
    }

    private val regionUrl get() = ModuleConstants.translateEndpoint

    internal var isLogOpen = false

    /**
     * Set by the first translate call and then kept for the object's lifetime; later calls never
     * reload it.
     */
    private lateinit var config: ConfigData

    /**
     * Fetches the config body as a string, decrypts it and parses it with Gson. The log gets a
     * copy with the secret masked.
     */
    private suspend fun getConfigData(): ConfigData {
        val string = api.getUrl(TRANSLATE_CONFIG_URL)
            .string()
            .decrypt()
        val result: ConfigData = Gson().fromJson(string, object : TypeToken<ConfigData>() {}.type)
        LoggerUtils.d(result.copy(secret = "***"))
        return result
    }

    /**
     * A new client is built for every request, using api as the access key id and secret as the
     * key secret. It needs config to be initialized first.
     */
    private fun createClient(): Client {
        LoggerUtils.d("测试打印," + config.api + ",***")
        val clientConfig = Config()
            .setAccessKeyId(config.api)
            .setAccessKeySecret(config.secret)
        clientConfig.endpoint = regionUrl
        clientConfig.protocol = ModuleConstants.translateProtocol
        return Client(clientConfig)
    }

    suspend fun translateText(
        sourceLanguage: String,
        targetLanguage: String,
        sourceText: String
    ): TranslateResult {
        if (!this::config.isInitialized) {
            config = getConfigData()
        }
        val translateResult = TranslateResult()
        val todayTranslateLength: Int =
            MMKVUtils.get(KEY_TRANSLATE_TODAY_LENGTH, 0)
        // If once is 1000, a 1001-character text returns an error without calling the service or
        // changing the counter.
        if (sourceText.length > config.once) {
            translateResult.errorMsg = "文本长度超出限制，请重试!"
            return translateResult
        }
        // The day's counter is read from MMKV. With total 5000 and 4800 used, a 300-char text is
        // refused and the message reports 200 remaining.
        if (todayTranslateLength + sourceText.length > config.total) {
            translateResult.errorMsg = "当日翻译文本总长度超出限制,剩余${config.total - todayTranslateLength}"
            return translateResult
        }
        val client = createClient()
        val generalRequest = TranslateGeneralRequest().apply {
            setSourceLanguage(sourceLanguage)
            setTargetLanguage(targetLanguage)
            setSourceText(sourceText)
            setScene("general")
            setFormatType("text")
        }
        val runtime = RuntimeOptions()
        // runCatching wraps the whole retry loop, so only the exception from the final attempt
        // reaches onFailure.
        val result = runCatching {
            retryCoroutine {
                val resultBody = client.translateGeneralWithOptions(generalRequest, runtime).body
                val data = resultBody.data
                if (isLogOpen) {
                    LoggerUtils.d(
                        """
                        ${data.translated}
                        ${data.wordCount}
                        ${data.detectedLanguage}
                    """.trimIndent()
                    )
                }
                return@retryCoroutine data
            }
        }
        result.onSuccess {
            translateResult.result = it.translated
            translateResult.detectedLanguage = it.detectedLanguage
            // The new total is the count read before the request plus this text's length. The
            // counter only grows on success.
            MMKVUtils.save(KEY_TRANSLATE_TODAY_LENGTH, todayTranslateLength + sourceText.length)
        }
        result.onFailure {
            LoggerUtils.e(it, "翻译失败")
            translateResult.errorMsg = it.message
        }
        return translateResult
    }

    /**
     * Unlike translateText, this checks no length limit before sending the image.
     */
    suspend fun translateImage(
        sourceLanguage: String,
        targetLanguage: String,
        sourceBitmap: Bitmap
    ): TranslateResult {
        if (!this::config.isInitialized) {
            config = getConfigData()
        }
        val translateResult = TranslateResult()
        val todayTranslateLength: Int =
            MMKVUtils.get(KEY_TRANSLATE_TODAY_LENGTH, 0)
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect. The bytes are Base64-encoded
        // for the request body.
        sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        val imageText = Base64.encodeToString(bytes, Base64.DEFAULT)
        val client = createClient()
        val request = TranslateImageRequest().apply {
            setSourceLanguage(sourceLanguage)
            setTargetLanguage(targetLanguage)
            setImageBase64(imageText)
            setField("general")
        }
        val runtime = RuntimeOptions()
        val result = runCatching {
            retryCoroutine {
                val resultBody = client.translateImageWithOptions(request, runtime).body
                val data = resultBody.data
                if (isLogOpen) {
                    LoggerUtils.d(
                        """
                        ${data.inPaintingUrl}
                        ${data.finalImageUrl}
                        ${data.templateJson}
                    """.trimIndent()
                    )
                }
                return@retryCoroutine data
            }
        }
        result.onSuccess {
            // On success, the result field holds the translated image URL instead of text.
            translateResult.result = it.finalImageUrl
            translateResult.detectedLanguage = ""
            // The day's counter grows by the length of the returned templateJson.
            MMKVUtils.save(KEY_TRANSLATE_TODAY_LENGTH, todayTranslateLength + it.templateJson.length)
        }
        result.onFailure {
            LoggerUtils.e(it, "翻译失败")
            translateResult.errorMsg = it.message
        }
        return translateResult
    }

    // Retries the block with exponential backoff; the last attempt is not caught.
    private suspend fun <T> retryCoroutine(
        times: Int = 3,
        initialDelay: Long = 1000L,
        maxDelay: Long = 3000L,
        factor: Double = 2.0,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // With the defaults, attempts one and two are caught, followed by waits of 1000 ms and
        // then 2000 ms. The next delay would be 4000 ms, capped at 3000, but it is never used. The
        // third attempt then runs outside the loop. repeat is inline, so return block() returns
        // from retryCoroutine itself.
        repeat(times - 1) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                println("第 ${attempt + 1} 次尝试失败：${e.message}")
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }

    fun openLog() {
        isLogOpen = true
    }

    fun closeLog() {
        isLogOpen = false
    }

    /**
     * The fields are mutable and filled in after construction. errorMsg is set only on failure,
     * and result holds either translated text or an image URL.
     */
    data class TranslateResult(
        var errorMsg: String? = null,
        var result: String? = null,
        var detectedLanguage: String? = null,
    )

    /**
     * once is the per-call character limit and total is the daily character limit; api and secret
     * are the client credentials.
     */
    private data class ConfigData(
        val api: String,
        val secret: String,
        val once: Int,
        val total: Int,
    )
}
