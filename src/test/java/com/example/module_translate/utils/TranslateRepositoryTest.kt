/*
 * Checks TranslateRepository.translateText against TranslateStub, which gives a per-call length
 * limit (once), a daily total (total), a call counter and forced failures. Today's used length is
 * kept in MMKV under a key ending with today's date. MMKV keeps values between tests, so each test
 * first sets that counter itself. The expected counter values and call counts follow from the
 * stub's limits and from which requests reach it.
 */
package com.example.module_translate.utils

import com.example.module_translate.*
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateRepositoryTest {
    private val server = TranslateStub.use()
    /**
     * The key is built from DateTimeUtils.toDate of the current time, so a count saved under
     * another day's key does not count against today.
     */
    private val key = "KEY_TRANSLATE_TODAY_LENGTH_" + DateTimeUtils.toDate(System.currentTimeMillis())

    private fun translate(text: String) = runBlocking { TranslateRepository.translateText("en", "zh", text) }

    @Test
    fun onceAndTotalLimitTheTextAndCountOnlySuccesses() {
        MMKVUtils.save(key, 0)
        // A text of exactly once characters passes, and its full length is added to the counter.
        assertNotNull(translate("a".repeat(server.once)).result)
        assertEquals(server.once, MMKVUtils.get(key, 0))

        val tooLong = translate("a".repeat(server.once + 1))
        assertEquals("文本长度超出限制，请重试!", tooLong.errorMsg)
        assertNull(tooLong.result)

        // Counter set 7 below total: the first "hello" (5 characters) is accepted and leaves 2, so
        // the second is refused with "剩余2" and the counter stays at total−2. The call count of 2
        // shows that neither the too-long text nor the refused one reached the server.
        MMKVUtils.save(key, server.total - 7)
        assertEquals("你好", translate("hello").result)
        val pastTotal = translate("hello")
        assertEquals("当日翻译文本总长度超出限制,剩余2", pastTotal.errorMsg)
        assertEquals(server.total - 2, MMKVUtils.get(key, 0))
        assertEquals(2, server.calls("TranslateGeneral"))

        // Yesterday's count limits nothing today.
        MMKVUtils.save("KEY_TRANSLATE_TODAY_LENGTH_" + DateTimeUtils.toDate(System.currentTimeMillis() - 86_400_000), server.total)
        MMKVUtils.save(key, 0)
        assertEquals("你好", translate("hello").result)
    }

    @Test
    fun failedCallsAreRetriedThreeTimesInAll() {
        MMKVUtils.save(key, 0)
        server.failNext(2)
        val afterTwoFailures = translate("good morning")
        assertEquals("好早上", afterTwoFailures.result)
        assertEquals("en", afterTwoFailures.detectedLanguage)
        // Two forced failures and then a success make 3 calls for one translateText.
        assertEquals(3, server.calls("TranslateGeneral"))

        server.failNext(3)
        val failed = translate("good morning")
        assertNull(failed.result)
        assertNotNull(failed.errorMsg)
        // Three failures use up all tries, so the count goes from 3 to 6. The failed text adds
        // nothing, and the counter keeps only the 12 characters of the earlier success.
        assertEquals(6, server.calls("TranslateGeneral"))
        assertEquals("good morning".length, MMKVUtils.get(key, 0))
    }
}
