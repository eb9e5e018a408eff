/*
 * Copies the raw bytes of an image's first plane, which holds the pixels when analysis outputs
 * RGBA_8888.
 */
package com.example.module_translate.utils

import androidx.camera.core.ImageProxy

object ImageUtils {

    fun generateRGBAData(image: ImageProxy): ByteArray {
        val byteBuffer = image.planes[0].buffer
        val data = ByteArray(byteBuffer.remaining())
        byteBuffer.get(data)

        return data
    }

}
