/*
 * Runs a photo-to-text translation screen: the user captures a frame from the camera preview or
 * picks one image from the album, then sends it off with a chosen source and target language. The
 * screen has two modes, capture (lTake shown) and edit (lEdit shown), and the back button and the
 * capture and album handlers switch between them. The chosen image is held in takeBitmap until
 * translation, and the two language labels on the screen are the only record of the language
 * choice. A bottom dialog edits working copies of both labels and writes them back only when
 * confirmed.
 */
package com.example.module_translate.ui0

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128ActivityTranslateCameraBinding
import com.example.module_translate.databinding.D1128DialogLanguagePickerBinding
import com.example.module_translate.utils.CameraXLoader
import com.example.module_translate.utils.ImageToTextUtils
import com.example.module_translate.utils.TranslateLanguage
import com.example.module_translate.utils.TranslateLanguage.EN
import com.example.module_translate.utils.TranslateLanguage.JA
import com.example.module_translate.utils.TranslateLanguage.KO
import com.example.module_translate.utils.TranslateLanguage.YUE
import com.example.module_translate.utils.TranslateLanguage.ZH
import com.example.module_translate.utils.TranslateLanguage.ZH_TW
import com.fenghuajueli.libbasecoreui.utils.ScreenBrightnessUtils
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateCameraActivity : BaseActivity<BaseViewModel, D1128ActivityTranslateCameraBinding>(
    D1128ActivityTranslateCameraBinding::inflate
) {
    companion object {
        /**
         * Opens the screen only after CAMERA permission is granted; a null context or a refusal
         * leaves the user where they are.
         */
        fun start(context: FragmentActivity?) {
            context ?: return
            PermissionBuilder(Manifest.permission.CAMERA).onGranted {
                context.goActivity(TranslateCameraActivity::class.java)
            }.build(context)
        }
    }

    private lateinit var cameraXLoader: CameraXLoader

    var takeBitmap: Bitmap? = null

    /**
     * Languages offered as the source; the swap button also uses this list to check whether the
     * current target can become a source.
     */
    private val languageFromText = listOf(
        EN.sourceZh, ZH.sourceZh, ZH_TW.sourceZh, YUE.sourceZh, JA.sourceZh,
        KO.sourceZh
    )

    /**
     * Target choices are the last size-1 entries of TranslateLanguage, so five with the six
     * sources above. For example, with eight enum entries, the first three are dropped.
     */
    private val languageToText = TranslateLanguage.entries.map { it.sourceZh }
        .takeLast(languageFromText.size - 1)

    /**
     * The camera must be set up before initEvent, because the flash and album handlers use
     * cameraXLoader; initBase then sets the default pair, Chinese to English.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        ScreenBrightnessUtils.getScreenBrightness(this)
        initCamera()
        initEvent()
        initBase()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the loader that initCamera attached, so the lifecycle no longer holds it after
        // the activity is gone.
        lifecycle.removeObserver(cameraXLoader)
        destroyInformationFlowAd(this)
    }

    /**
     * CameraXLoader is added as a lifecycle observer, so it follows this activity's lifecycle
     * events from here on.
     */
    private fun initCamera() {
        cameraXLoader = CameraXLoader(this, binding.preview)
        lifecycle.addObserver(cameraXLoader)
    }

    private fun initEvent() {
        // In capture mode back closes the screen. In edit mode it returns to capture mode and
        // drops the held image, so a later translate shows the failure toast until a new image is
        // taken.
        binding.titleBar.setBackClick {
            if (binding.lTake.visibility != View.GONE) {
                finish()
            } else {
                binding.lTake.visibility = View.VISIBLE
                binding.lEdit.visibility = View.GONE
                takeBitmap = null
            }
        }

        // The view's selected state records whether the flash is on; the new state is sent to the
        // camera first, then the flag is flipped.
        binding.ivLight.setOnClickListener { imageView ->
            cameraXLoader.flashEnable(!imageView.isSelected)
            imageView.isSelected = !imageView.isSelected
        }

        binding.ivAlbum.setOnClickListener {
            // Only clears the flash icon's selected mark; the camera itself is not told here.
            binding.ivLight.isSelected = false
            PicSelector.Build(this).isSingleMode(true)
                .setResultListener { media ->
                    val bitmap = BitmapFactory.decodeFile(media.realPath)
                    binding.ivEdit.setImageBitmap(bitmap)
                    takeBitmap = bitmap
                    binding.lTake.visibility = View.GONE
                    binding.lEdit.visibility = View.VISIBLE
                }.build()
        }

        binding.ivTake.setOnClickListener {
            // Grabs the current preview frame; a null frame leaves the screen in capture mode with
            // a retry toast.
            val bitmap = binding.preview.bitmap
            if (bitmap != null) {
                binding.ivEdit.setImageBitmap(bitmap)
                takeBitmap = bitmap
                binding.lTake.visibility = View.GONE
                binding.lEdit.visibility = View.VISIBLE

                // Once a frame is taken the flash is turned off if it was on, so it does not stay
                // lit while editing.
                if (binding.ivLight.isSelected) {
                    cameraXLoader.flashEnable(false)
                    binding.ivLight.isSelected = false
                }
            } else {
                showToast("获取图片失败，请重新拍摄")
            }
        }

        binding.tvLanguageFrom.setOnClickListener { showLanguageDialog(true) }
        binding.tvLanguageTo.setOnClickListener { showLanguageDialog(false) }

        binding.ivChange.setOnClickListener {
            // Swaps source and target. A target outside languageFromText cannot become a source,
            // so English is used instead. For example, Chinese→English becomes English→Chinese.
            var to = binding.tvLanguageTo.text.toString()
            if (!languageFromText.contains(to)) {
                showToast("源语言暂不支持$to，已为您切换为英语")
                to = EN.sourceZh
            }

            binding.tvLanguageTo.text = binding.tvLanguageFrom.text
            binding.tvLanguageFrom.text = to
        }

        binding.lTranslate.setOnClickListener { startTranslate() }
    }

    private fun initBase() {
        binding.tvLanguageFrom.text = ZH.sourceZh
        binding.tvLanguageTo.text = EN.sourceZh
    }

    private fun startTranslate() {
        // Copies the field into a local so the background task keeps this image even if back
        // clears takeBitmap meanwhile.
        val bitmap = takeBitmap
        if (bitmap == null) {
            showToast("获取图片失败，请重新拍摄")
            return
        }

        // The labels are read here on the main thread, before the switch to the IO dispatcher.
        val from = binding.tvLanguageFrom.text.toString()
        val to = binding.tvLanguageTo.text.toString()

        showLoading("正在解析图片中的文字...")
        // Text recognition runs off the main thread; its callback switches back with launchMain
        // before it hides the loading state or touches the UI.
        lifecycleScope.launch(Dispatchers.IO) {
            // 分析文字
            ImageToTextUtils.export(from, bitmap) { result ->
                launchMain {
                    stopLoading()
                    // An empty recognition result counts as failure; otherwise the text and both
                    // language labels go to TranslateTextActivity.
                    if (result.isNotEmpty()) {
                        TranslateTextActivity.start(
                            this@TranslateCameraActivity,
                            result,
                            from,
                            to,
                            "翻译结果"
                        )
                    } else {
                        showToast("解析失败，请重试")
                    }
                }
            }
        }
    }

    /**
     * isFrom picks which side the dialog edits first and which list the wheel shows.
     */
    private fun showLanguageDialog(
        /** 是否是源语言 */
        isFrom: Boolean,
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_language_picker) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                // The dialog labels start as copies of the activity's labels; edits stay in the
                // dialog until tvOk.
                D1128DialogLanguagePickerBinding.bind(v).apply {
                    tvLanguageFrom.text = binding.tvLanguageFrom.text
                    tvLanguageTo.text = binding.tvLanguageTo.text

                    wheel.setOnWheelChangedListener(object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView, offset: Int) {
                        }

                        override fun onWheelSelected(
                            view: WheelView,
                            position: Int
                        ) {
                            // The wheel holds strings only, so the cast holds; the pick goes to
                            // whichever label is selected.
                            val text = view.currentItem as String
                            if (tvLanguageFrom.isSelected) {
                                tvLanguageFrom.text = text
                            } else {
                                tvLanguageTo.text = text
                            }
                        }

                        override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView) {
                        }
                    })

                    // The selected label marks the side being edited, and the wheel is loaded with
                    // that side's list and placed on its current value.
                    if (isFrom) {
                        tvLanguageFrom.isSelected = true
                        tvLanguageTo.isSelected = false
                        wheel.setData(languageFromText)
                        wheel.defaultValue = tvLanguageFrom.text.toString()
                    } else {
                        tvLanguageFrom.isSelected = false
                        tvLanguageTo.isSelected = true
                        wheel.setData(languageToText)
                        wheel.defaultValue = tvLanguageTo.text.toString()
                    }

                    tvLanguageFrom.setOnClickListener {
                        tvLanguageFrom.isSelected = true
                        tvLanguageTo.isSelected = false

                        wheel.setData(languageFromText)
                        wheel.defaultValue = tvLanguageFrom.text.toString()
                    }
                    tvLanguageTo.setOnClickListener {
                        tvLanguageFrom.isSelected = false
                        tvLanguageTo.isSelected = true

                        wheel.setData(languageToText)
                        wheel.defaultValue = tvLanguageTo.text.toString()
                    }
                    // Unlike the screen's swap button, this does not exchange the two texts; it
                    // only moves editing to the other side and loads that side's list.
                    ivChange.setOnClickListener {
                        if (tvLanguageFrom.isSelected) {
                            tvLanguageFrom.isSelected = false
                            tvLanguageTo.isSelected = true
                            wheel.setData(languageToText)
                        } else {
                            tvLanguageFrom.isSelected = true
                            tvLanguageTo.isSelected = false
                            wheel.setData(languageFromText)
                        }
                    }

                    // Confirming is the only path that writes both dialog labels back to the
                    // activity; cancelling discards the edits.
                    tvOk.setOnClickListener {
                        binding.tvLanguageFrom.text = tvLanguageFrom.text
                        binding.tvLanguageTo.text = tvLanguageTo.text
                        dialog.dismiss()
                    }
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setEnableImmersiveMode(false)
    }

    override fun onResume() {
        super.onResume()
        // Loads the feed ad on every resume; onDestroy releases it.
        loadInformationFlowAd(this, binding.adFlow)
    }
}
