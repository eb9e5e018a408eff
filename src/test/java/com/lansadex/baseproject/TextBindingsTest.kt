/*
 * Inflates all six generated text-screen bindings with the application's LayoutInflater and no
 * parent. For each one it checks that textView is a direct child of the binding's root, so every
 * layout keeps that view at its top level.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import com.lansadex.baseproject.databinding.TextFiveActivityBinding
import com.lansadex.baseproject.databinding.TextFourActivityBinding
import com.lansadex.baseproject.databinding.TextOneActivityBinding
import com.lansadex.baseproject.databinding.TextSixActivityBinding
import com.lansadex.baseproject.databinding.TextThreeActivityBinding
import com.lansadex.baseproject.databinding.TextTwoActivityBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextBindingsTest {
    @Test
    fun eachTextBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        listOf(
            TextOneActivityBinding.inflate(inflater).let { it.root to it.textView },
            TextTwoActivityBinding.inflate(inflater).let { it.root to it.textView },
            TextThreeActivityBinding.inflate(inflater).let { it.root to it.textView },
            TextFourActivityBinding.inflate(inflater).let { it.root to it.textView },
            TextFiveActivityBinding.inflate(inflater).let { it.root to it.textView },
            TextSixActivityBinding.inflate(inflater).let { it.root to it.textView },
        ).forEach { (root, text) -> assertSame(root, text.parent) }
    }
}
