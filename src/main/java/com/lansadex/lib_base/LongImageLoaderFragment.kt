/*
 * Reads a file from assets on an IO coroutine, Base64-decodes and AES-decrypts it with a string
 * key, decodes the result into a Bitmap, and hands it to a callback on the main thread. The
 * callback sizes the ImageView to the screen width while keeping the image's aspect ratio. Any
 * failure along the way is caught, logged and shown as a toast. assetsFilePath must be set before
 * initView runs, because that is where it is read. An information-flow ad is loaded into adFlow on
 * every resume and destroyed along with the fragment.
 */
package com.lansadex.lib_base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.LinearLayout
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.FragmentLongImageLoaderBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LongImageLoaderFragment :
    BaseFragment<BaseViewModel, FragmentLongImageLoaderBinding>(FragmentLongImageLoaderBinding::inflate) {
    // 默认密钥，可以修改为自己创建文件时使用的密钥
    var defaultKey = "REPLACE_WITH_KEY"
    var assetsFilePath = ""
    override fun initView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        println(assetsFilePath)
        decryptImageFromAssets(assetsFilePath) {
            loadImage(displayMetrics, it)
        }
    }

    private fun loadImage(displayMetrics: DisplayMetrics, bitmap: Bitmap) {
        val params = binding.iv.layoutParams as LinearLayout.LayoutParams
        // Multiplying before dividing keeps integer precision. For example, a 1080 px wide screen
        // and a 750x3000 bitmap give 1080*3000/750 = 4320 px.
        params.height = displayMetrics.widthPixels * bitmap.height / bitmap.width
        binding.iv.layoutParams = params
        binding.iv.setImageBitmap(bitmap)
    }

    /**
     * 从 assets 文件夹下加载并解密文件
     */
    private fun decryptImageFromAssets(
        assetsFileName: String,
        key: String = defaultKey,
        callback: (Bitmap) -> Unit
    ) {
        launchIO {
            // 从 assets 文件夹读取文件
            runCatching {
                val inputStream = requireContext().assets.open(assetsFileName)
                // The whole file is read into memory, and use closes the stream even if the read
                // throws.
                decryptImageFromBytes(key, inputStream.use { it.readBytes() }, callback)
            }.onFailure {
                println("Error loading file from assets: ${it.message}")
                showToast("从assets加载文件失败")
            }
        }
    }

    /**
     * 从 raw 文件夹下加载并解密文件
     */
    private fun decryptImageFromRaw(resId: Int, key: String = "key", callback: (Bitmap) -> Unit) {
        launchIO {
            runCatching {
                val inputStream = resources.openRawResource(resId)
                decryptImageFromBytes(key, inputStream.use { it.readBytes() }, callback)
            }.onFailure {
                println("Error loading file from raw: ${it.message}")
                showToast("从raw加载文件失败")
            }
        }
    }

    /**
     * 解密文件的具体实现
     */
    private fun decryptImageFromBytes(key: String, bytes: ByteArray, callback: (Bitmap) -> Unit) {
        // When defaultKey is empty, the bytes are decoded as a plain image with no decryption. The
        // callback is still posted to the main thread.
        if (defaultKey.isEmpty()) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!.let { launchMain { callback(it) } }
            return
        }
        // 在后台线程中执行解密操作
        launchIO {
            runCatching {
                // 使用相同的密钥进行 AES 解密
                val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)

                // The file content must be Base64 text of the ciphertext. Invalid Base64 or bad
                // padding throws here and is reported through onFailure.
                val decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(bytes))
                // Throws, and onFailure shows the toast, when the decrypted bytes are not a decodable image.
                BitmapFactory.decodeByteArray(decryptedBytes, 0, decryptedBytes.size)!!
            }.onSuccess {
                // 使用主线程更新UI
                launchMain { callback(it) }
            }.onFailure {
                println("Error during decryption: ${it.message}")
                showToast("图片加载失败")
                println("文件加载错误")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.adFlow)
    }
    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
