/*
 * Checks the list of articles and the long-image screen that a row opens. A row's title becomes
 * the image path "zixun/<title>.jpg" passed to LongImageLoaderActivity. That screen's fragment
 * loads and decrypts the image, sizes the ImageView to the screen's width and shows the title in
 * its title bar. A second test calls the fragment's decryption method directly to check the
 * failure toast, and that a decoded bitmap reaches its callback on the main thread.
 */
package com.lansadex.module_english_classroom2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.baseproject.waitUntil
import com.lansadex.lib_base.LongImageLoaderActivity
import com.lansadex.lib_base.LongImageLoaderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class Ec16KaoYanBaiKeActivityTest {
    @Test
    fun articleTitleOpensItsDecryptedLongImage() {
        val activity = Robolectric.buildActivity(Ec16KaoYanBaiKeActivity::class.java).setup().get()
        val rv = activity.binding.rv
        // Rows appear only after the list's data has loaded, so the wait is on the first view
        // holder.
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
        // The drawable is set once loading finishes off the main thread.
        waitUntil { iv.drawable != null }
        // The 60x200 placeholder, scaled to the screen's width.
        val width = article.resources.displayMetrics.widthPixels
        // Height keeps the 60:200 ratio with integer division, so on a 480 px wide screen it is
        // 480 * 200 / 60 = 1600.
        assertEquals(width * 200 / 60, (iv.layoutParams as LinearLayout.LayoutParams).height)
        val texts = mutableListOf<String>()
        // Walks the whole title bar, so the check also proves the title is its only text.
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(article.binding.titleBar)
        assertEquals(listOf(title), texts)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes only what is an image
    fun anUndecodableImageShowsAToastAndAPlainOneReachesTheMainThread() {
        val article = Robolectric.buildActivity(LongImageLoaderActivity::class.java, Intent().putExtra("imgs", "zixun/none.jpg")).setup().get()
        val fragment = article.supportFragmentManager.fragments.single() as LongImageLoaderFragment
        // Found by its three parameter types, with the callback taken as a Function1; isAccessible
        // allows the call whatever the method's visibility.
        val decrypt = LongImageLoaderFragment::class.java
            .getDeclaredMethod("decryptImageFromBytes", String::class.java, ByteArray::class.java, Function1::class.java)
            .apply { isAccessible = true }
        val onMain = mutableListOf<Boolean>()
        // Records, for each call, whether the callback ran on the main looper.
        val callback: (Bitmap) -> Unit = { onMain += Looper.myLooper() == Looper.getMainLooper() }
        // Encrypted as the shipped images are, but no image.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(fragment.defaultKey.toByteArray(), "AES")) }
        // Called directly from the test thread with the base64 of the ciphertext. The bytes
        // decrypt but do not decode, which must end in the failure toast.
        decrypt.invoke(fragment, fragment.defaultKey, Base64.getEncoder().encode(cipher.doFinal("no image".toByteArray())), callback)
        waitUntil { ShadowToast.getTextOfLatestToast() == "图片加载失败" }

        // Without a key the bytes are an image as they are, handed on on the main thread.
        fragment.defaultKey = ""
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Run from a background coroutine, so getting back to the main thread is something the
        // method has to do itself.
        fragment.launchIO { decrypt.invoke(fragment, "", png.toByteArray(), callback) }
        waitUntil { onMain.isNotEmpty() }
        // Exactly one callback arrived, and it ran on the main thread.
        assertEquals(listOf(true), onMain)
    }

}
