package com.lansadex.module_english_classroom2

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.LongImageLoaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Ec16KaoYanBaiKeActivityTest {
    @Test
    fun articleTitleOpensItsDecryptedLongImage() {
        val activity = Robolectric.buildActivity(Ec16KaoYanBaiKeActivity::class.java).setup().get()
        val rv = activity.binding.rv
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(3, rv.adapter!!.itemCount)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.item_title).text.toString()
        assertEquals("考研英语作文模板", title)

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LongImageLoaderActivity::class.java.name, intent.component!!.className)
        assertEquals("zixun/$title.jpg", intent.getStringExtra("imgs"))

        val article = Robolectric.buildActivity(LongImageLoaderActivity::class.java, intent).setup().get()
        val iv = article.findViewById<ImageView>(com.lansadex.lib_base.R.id.iv)
        waitUntil { iv.drawable != null }
        // The 60x200 placeholder, scaled to the screen's width.
        val width = article.resources.displayMetrics.widthPixels
        assertEquals(width * 200 / 60, (iv.layoutParams as LinearLayout.LayoutParams).height)
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(article.binding.titleBar)
        assertEquals(listOf(title), texts)
    }

}
