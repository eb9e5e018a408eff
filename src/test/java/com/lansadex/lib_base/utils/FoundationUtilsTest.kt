/*
 * Covers three lib_base helpers: Int.toChinese numerals, GlobalViewModelProvider's one instance
 * per class, and MMKVUtils reading back each stored type after MMKV is initialised again.
 */
package com.lansadex.lib_base.utils

import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoundationUtilsTest {
    class SharedModel : ViewModel()
    class OtherModel : ViewModel()

    @Test
    fun toChineseWritesChineseNumerals() {
        /**
         * The pairs set the rules. A zero between digits gives one 零 (1005 → 一千零五). Trailing zeros
         * are dropped (1000 → 一千). 10 and 11 drop the leading 一, but 100000 is 十万. No 零 appears
         * after 万 when the thousands digit below is set (1005000 → 一百万五千), and one does when it is
         * zero (300500 → 三十万零五百).
         */
        assertEquals(
            listOf("零", "五", "十", "十一", "一百零一", "一千零五", "一千", "十万", "一百万五千", "三十万五千", "三十万零五百",
                "一百零五万", "一百二十三万四千五百六十七"),
            listOf(0, 5, 10, 11, 101, 1005, 1000, 100000, 1005000, 305000, 300500, 1050000, 1234567).map { it.toChinese() }
        )
    }

    @Test
    fun globalViewModelProviderSharesOneInstancePerClass() {
        val first = GlobalViewModelProvider.get(SharedModel::class.java)
        // The same class gives back the same object; another class gets its own instance.
        assertSame(first, GlobalViewModelProvider.get(SharedModel::class.java))
        assertNotSame(first, GlobalViewModelProvider.get(OtherModel::class.java))
    }

    @Test
    fun mmkvUtilsReadsBackEachTypeAcrossANewInstance() {
        MMKVUtils.save("s", "text")
        MMKVUtils.save("i", 7)
        MMKVUtils.save("l", 1L shl 40)
        MMKVUtils.save("b", true)
        MMKVUtils.save("f", 1.5f)
        MMKVUtils.save("d", 2.25)
        // MMKV is initialised again between the writes and the reads, as a new start of the
        // library would be, and every value must still be there.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("text", MMKVUtils.get("s", ""))
        assertEquals(7, MMKVUtils["i", 0])
        assertEquals(1L shl 40, MMKVUtils.get("l", 0L))
        assertEquals(true, MMKVUtils.get("b", false))
        assertEquals(1.5f, MMKVUtils.get("f", 0f))
        // A delta of 0.0 demands exact equality, which holds because 2.25 and 1.5f are exact in
        // binary floating point.
        assertEquals(2.25, MMKVUtils.get("d", 0.0), 0.0)
        // A key never saved gives back the default passed in.
        assertEquals("none", MMKVUtils.get("missing", "none"))
    }
}
