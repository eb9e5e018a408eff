package com.lansadex.lib_base.utils

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks images through the system's picker (ACTION_GET_CONTENT) and hands each back as a [Media]
 * whose realPath is a copy in the app's cache, readable as a plain file.
 */
object PicSelector {

    private val nextKey = AtomicInteger()

    /** A picked image: where the picker found it, and its copy in the cache. */
    class Media(val uri: Uri, val realPath: String)

    class Build(private val context: Context) {
        private var singleMode = true
        private var listener: (Media) -> Unit = {}

        /** One image (true) or several, each handed to the listener. */
        fun isSingleMode(single: Boolean) = apply { singleMode = single }

        fun setResultListener(listener: (Media) -> Unit) = apply { this.listener = listener }

        /** Opens the picker; the context must belong to an activity. Nothing picked, nothing called. */
        fun build() {
            val activity = findActivity(context) ?: return
            val key = "pic_selector#${nextKey.getAndIncrement()}"
            if (singleMode) {
                lateinit var launcher: ActivityResultLauncher<String>
                launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetContent()) { uri ->
                    launcher.unregister()
                    uri?.let { deliver(activity, it) }
                }
                launcher.launch("image/*")
            } else {
                lateinit var launcher: ActivityResultLauncher<String>
                launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
                    launcher.unregister()
                    uris.forEach { deliver(activity, it) }
                }
                launcher.launch("image/*")
            }
        }

        private fun deliver(context: Context, uri: Uri) {
            val file = try {
                copyToCache(context, uri)
            } catch (e: Exception) {
                LoggerUtils.e(e, "读取图片失败")
                return
            }
            listener(Media(uri, file.path))
        }

        private fun copyToCache(context: Context, uri: Uri): File {
            val resolver = context.contentResolver
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            val dir = File(context.cacheDir, "pic_selector").apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}_${nextKey.getAndIncrement()}.$extension")
            val input = resolver.openInputStream(uri) ?: error("$uri 无法读取")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file
        }

        private fun findActivity(context: Context): ComponentActivity? {
            var current: Context? = context
            while (current != null) {
                if (current is ComponentActivity) return current
                current = (current as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}
