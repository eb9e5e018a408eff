/*
 * Camera contract: subclasses push preview frames, as bytes plus size, to one settable listener,
 * and provide torch control, lens switching and a front-lens query.
 */
package com.example.module_translate.utils

abstract class CameraLoader {

    protected var mOnPreviewFrameListener: OnPreviewFrameListener? = null
    fun setOnPreviewFrameListener(onPreviewFrameListener: OnPreviewFrameListener) {
        mOnPreviewFrameListener = onPreviewFrameListener
    }

    fun interface OnPreviewFrameListener {
        fun onPreviewFrame(data: ByteArray, width: Int, height: Int)
    }

    abstract fun flashEnable(enable: Boolean)
    abstract fun switchCamera()
    abstract fun isFrontCamera(): Boolean

}
