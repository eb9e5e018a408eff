/*
 * Runs a CameraX camera for a FragmentActivity, binding preview, frame analysis and still capture
 * to its lifecycle and passing each analysed RGBA frame to the preview listener. Every resume
 * calls startCamera, which waits for the camera provider and then runs bindPreview on the main
 * thread. bindPreview rebuilds the use cases, picks the lens from the front-camera flag and keeps
 * the camera control used by the torch. destroy, run on activity destroy, unbinds everything and
 * stops the worker thread.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import android.view.Surface
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888
import androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansadex.lib_base.utils.LoggerUtils
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class CameraXLoader(
    private val mActivity: FragmentActivity,
    private val previewView: PreviewView?,
) : CameraLoader(), DefaultLifecycleObserver {

    /**
     * Set only once bindPreview has bound the camera, and cleared by destroy; before binding or
     * after destroy, flashEnable does nothing.
     */
    private var cameraControl: CameraControl? = null
    private val cameraProviderFuture = ProcessCameraProvider.getInstance(mActivity)
    /**
     * One worker thread, used both as the analysis background executor and as the thread for
     * takePhoto callbacks.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Rebuilt on every bind; destroy checks initialization because the camera may never have
     * bound.
     */
    private lateinit var imageAnalysis: ImageAnalysis
    /**
     * Created on first use with the display rotation at that moment, then reused across every
     * rebind and lens switch.
     */
    private val imageCapture by lazy {
        @Suppress("DEPRECATION") ImageCapture.Builder().setTargetRotation(
                mActivity.windowManager.defaultDisplay.rotation
            ).build()
    }

    init {
        // This registration is what starts the camera: an observer added to an already resumed
        // activity still receives onResume, which calls startCamera.
        mActivity.lifecycle.addObserver(this)
    }

    private fun cameraXSample() {
        val cameraLoader = CameraXLoader(mActivity, previewView)
        mActivity.lifecycle.addObserver(cameraLoader)
        var bmp: Bitmap? = null

        cameraLoader.setOnPreviewFrameListener { data, width, height ->
            if (bmp != null) {
                bmp!!.copyPixelsFromBuffer(ByteBuffer.wrap(data))
            } else {
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun rotationDegrees(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    private var isFrontCamera = false
    override fun switchCamera() {
        // The flag must change before startCamera, because bindPreview reads it to choose the
        // lens, for example flipping back to front.
        isFrontCamera = !isFrontCamera()
        startCamera()
    }

    override fun flashEnable(enable: Boolean) {
        cameraControl?.enableTorch(enable)
    }

    override fun isFrontCamera(): Boolean {
        return isFrontCamera
    }

    /**
     * Saves one still to the file, creating missing parent directories first; the callback runs on
     * the worker thread, not the main thread.
     */
    fun takePhoto(file: File, callback: ImageCapture.OnImageSavedCallback) {
        file.parentFile?.also {
            if (it.exists().not()) {
                it.mkdirs()
            }
        }

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(outputFileOptions, cameraExecutor, callback)
    }

    private fun startCamera() {
        // The listener runs on the main thread once the provider is ready, or at once if it
        // already is; any failure, including one from binding, is only logged.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider =
                    cameraProviderFuture.get() // cameraProviderFuture 的 get() 方法用于获取相机提供者
                bindPreview(cameraProvider) // 调用 bindPreview() 方法绑定相机预览到相机提供者
            } catch (e: Throwable) {
                LoggerUtils.e(e, "初始化相机失败")
            }
        }, ContextCompat.getMainExecutor(mActivity))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        imageAnalysis = ImageAnalysis.Builder().setResolutionSelector(
            @Suppress("DEPRECATION") ResolutionSelector.Builder().setResolutionStrategy(
                ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY
            ).setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).build()
        ).setBackgroundExecutor(cameraExecutor).setOutputImageFormat(OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(STRATEGY_KEEP_ONLY_LATEST).build().also {
                // Frames arrive on the main thread and each must be closed, because with
                // keep-only-latest backpressure no newer frame comes until the current one is
                // released.
                it.setAnalyzer(ContextCompat.getMainExecutor(mActivity)) { image ->
                    if (mOnPreviewFrameListener != null) {
                        val data = ImageUtils.generateRGBAData(image)
                        mOnPreviewFrameListener?.onPreviewFrame(data, image.width, image.height)
                    }
                    image.close()
                }
            }

        val cameraSelector = CameraSelector.Builder().requireLensFacing(
            if (isFrontCamera()) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
        ).build()

        // Clears earlier bindings so the same capture use case from a previous bind can be bound
        // again with the new lens.
        cameraProvider.unbindAll()
        cameraControl = cameraProvider.bindToLifecycle(
            mActivity,
            cameraSelector,
            preview,
            imageAnalysis,
            imageCapture
        ).cameraControl

        // Without a view the preview has no surface, but analysis and capture are bound
        // regardless.
        previewView?.also {
            preview.setSurfaceProvider(it.surfaceProvider)
        }
    }

    fun destroy() {
        // The provider future is CameraX's own, shared by every screen: it is not cancelled, as
        // that would keep the camera from ever starting. Only a provider that has come, and a bound
        // analysis, have anything to release.
        if (cameraProviderFuture.isDone) cameraProviderFuture.get().unbindAll()
        if (::imageAnalysis.isInitialized) imageAnalysis.clearAnalyzer()
        cameraControl = null
        cameraExecutor.shutdown()
        // Keeps later resumes from calling startCamera again.
        mActivity.lifecycle.removeObserver(this)
    }

    // A pause needs nothing: bound use cases follow the activity lifecycle on their own, and this
    // rebinds through startCamera.
    override fun onResume(owner: LifecycleOwner) {
        startCamera()
    }

    /**
     * Runs destroy when the activity is destroyed, so callers need not call it themselves.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

}
