/*
 * Shows a picture next to the text recognized from it, and for some scan types a Chinese
 * translation, so the user can correct, copy, translate or delete the result. Input arrives
 * through the companion's static fields, which one of the two start overloads sets before opening
 * the screen. initView then takes one of two paths. The bitmap path runs recognition behind a
 * spinning loader, builds a TextScanEntity from the text and, for types other than Editable, saves
 * the picture and stores the record. The record path fills the views directly. Both paths end in
 * initView(entity), which wires the edit, copy, delete and translate listeners against mEntity.
 */
package com.example.module_translate.ui1

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128ActivityTranslateText1Binding
import com.example.module_translate.databinding.D1128DialogDeleteTipBinding
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.vm.TextScanViewModel
import com.example.module_translate.utils.ImageToTextUtils
import com.example.module_translate.utils.TranslateLanguage
import com.example.module_translate.utils.TranslateRepository
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateText1Activity :
    BaseActivity<TextScanViewModel, D1128ActivityTranslateText1Binding>(
        D1128ActivityTranslateText1Binding::inflate,
        TextScanViewModel::class.java
    ) {


    /**
     * Input is held in static fields, not passed in the Intent. The fields stay set after the
     * activity finishes, until the next start call overwrites them.
     */
    companion object {
        private var mBitmap: Bitmap? = null
        private var mType: TextScanType = TextScanType.Editable
        private var mFrom: String? = null

        private var mEntity: TextScanEntity? = null
        /**
         * Bitmap route: mEntity is cleared so initView runs a new recognition instead of showing
         * an earlier record.
         */
        fun start(context: Context?, bitmap: Bitmap, from: String, type: TextScanType) {
            mBitmap = bitmap
            mType = type
            mFrom = from
            mEntity = null
            context?.goActivity(TranslateText1Activity::class.java)
        }

        /**
         * Record route: the bitmap and from are cleared so initView's first branch fails and the
         * entity is shown as it is. mType goes back to Editable.
         */
        fun start(context: Context?, entity: TextScanEntity) {
            mBitmap = null
            mType = TextScanType.Editable
            mFrom = null

            mEntity = entity
            context?.goActivity(TranslateText1Activity::class.java)
        }
    }

    /**
     * The correction buttons stay hidden until a text field gains focus. The bitmap path is
     * checked first, so if both inputs were set the record would be ignored. With neither set,
     * only a log line is written.
     */
    override fun initView() {
        binding.tvGengZhengFrom.visibility = View.GONE
        binding.tvGengZhengTo.visibility = View.GONE
        if (mBitmap != null && mFrom != null) {
            initView(mBitmap!!, mFrom!!, mType)
        } else if (mEntity != null) {
            initView(mEntity!!)
        } else {
            LoggerUtils.e("数据传递异常，请检查")
        }
    }

    /**
     * Fills every view from a stored or newly built entity, and it is also where a successful scan
     * ends. For RiWen, YingWen and FanYi, the translation area is hidden only while extensionText
     * is empty, so the translate button stays available. Editable leaves lTo and the translate
     * button as they are. Any other type hides both. tvDelete shows only when the entity has an
     * id.
     */
    fun initView(entity: TextScanEntity) {
        cleanAnimation()
        // valueOf throws if entity.type is not the name of a TextScanType constant.
        binding.titleBar.setTitle(TextScanType.valueOf(entity.type).mapText())
        binding.lBottomEvent.visibility = View.VISIBLE
        binding.tvTranslate.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.GONE

        binding.iv.setImageBitmap(BitmapFactory.decodeFile(entity.imagePath))
        binding.tvFrom.setText(entity.text)
        binding.tvTo.setText(entity.extensionText)
        binding.tvDelete.visibility = if (entity.id != null) View.VISIBLE else View.GONE

        when (TextScanType.valueOf(entity.type)) {
            TextScanType.Editable -> {}
            TextScanType.RiWen, TextScanType.YingWen, TextScanType.FanYi -> {
                // 无译文时隐藏译文区域，保留翻译按钮
                if (entity.extensionText.isEmpty()) {
                    binding.lTo.visibility = View.GONE
                    binding.tvTranslate.visibility = View.VISIBLE
                }
            }

            else -> {
                binding.lTo.visibility = View.GONE
                binding.tvTranslate.visibility = View.GONE
            }
        }
        whenScannedText()
    }

    /**
     * While scanning, the bottom bar and the translation area are hidden. The retry button reruns
     * the same scan with the same arguments.
     */
    private fun initView(
        bitmap: Bitmap, from: String, type: TextScanType
    ) {
        binding.iv.setImageBitmap(bitmap)
        binding.lBottomEvent.visibility = View.GONE
        binding.lTo.visibility = View.GONE
        binding.titleBar.setTitle(type.mapText())
        binding.tvRetry.setOnClickListener { startImageScanText(bitmap, from, type) }

        startImageScanText(bitmap, from, type)
    }

    private var animator: ObjectAnimator? = null

    /**
     * Cancels the spinner and hides the loading layer. It also works when nothing is running,
     * since animator may be null.
     */
    fun cleanAnimation() {
        animator?.cancel()
        animator = null
        binding.ivLoading.clearAnimation()
        binding.lLoading.visibility = View.GONE
    }

    /**
     * The icon makes one full turn every 1500 ms and keeps repeating until cleanAnimation cancels
     * it. Each call creates a new animator and overwrites the field.
     */
    private fun addAnimation() {
        binding.lLoading.visibility = View.VISIBLE
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Reads mEntity rather than taking a parameter, so both callers set mEntity first. Every
     * listener captures that entity object, and each call replaces the listeners.
     */
    private fun whenScannedText() {
        val entity = mEntity ?: return
        binding.tvFrom.setOnFocusChangeListener { v, hasFocus ->
            binding.tvGengZhengFrom.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.tvTo.setOnFocusChangeListener { v, hasFocus ->
            binding.tvGengZhengTo.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // An empty field restores the stored text instead of saving. Otherwise the text is written
        // into the entity and persisted through model.update. Clearing focus then hides this
        // button through the focus listener above.
        binding.tvGengZhengFrom.setOnClickListener {
            val text = binding.tvFrom.text.toString()
            if (text.isEmpty()) {
                showToast("内容为空，已复原")
                binding.tvFrom.setText(entity.text)
                return@setOnClickListener
            }
            entity.text = text
            model.update(entity)
            KeyboardUtils.hideKeyboard(this@TranslateText1Activity)
            binding.tvFrom.clearFocus()
        }
        // Same rules as the source field, applied to extensionText.
        binding.tvGengZhengTo.setOnClickListener {
            val text = binding.tvTo.text.toString()
            if (text.isEmpty()) {
                showToast("内容为空，已复原")
                binding.tvTo.setText(entity.extensionText)
                return@setOnClickListener
            }
            entity.extensionText = text
            model.update(entity)
            KeyboardUtils.hideKeyboard(this@TranslateText1Activity)
            binding.tvTo.clearFocus()
        }
        // Copies the field as currently shown, including edits that have not been saved.
        binding.tvFuZhiFrom.setOnClickListener {
            val text = binding.tvFrom.text.toString()
            if (text.isEmpty()) {
                showToast("内容为空，无法复制")
                return@setOnClickListener
            }
            text.copyToClipboard(this@TranslateText1Activity)
        }
        binding.tvFuZhiTo.setOnClickListener {
            val text = binding.tvTo.text.toString()
            if (text.isEmpty()) {
                showToast("内容为空，无法复制")
                return@setOnClickListener
            }
            text.copyToClipboard(this@TranslateText1Activity)
        }
        binding.tvDelete.setOnClickListener {
            showDeleteDialog(entity)
        }

        binding.tvTranslate.setOnClickListener {
            startTranslate(entity)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming deletes through the model
     * and then closes the screen.
     */
    private fun showDeleteDialog(entity: TextScanEntity) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_delete_tip) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding = D1128DialogDeleteTipBinding.bind(view)
                binding.tvTitle.setText("删除提示")
                binding.tvDesc.setText("删除后不可恢复，是否删除？")
                binding.tvOk.setText("确定删除")
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    dialog.dismiss()
                    model.delete(entity)
                    showToast("删除成功")
                    finish()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * The source language follows the type: YingWen and FanYi translate from EN, and RiWen from
     * JA. Any other type returns without doing anything. The target is always ZH. The input is
     * read from tvFrom, so unsaved edits are translated.
     */
    private fun startTranslate(entity: TextScanEntity) {
        val from = when (TextScanType.valueOf(entity.type)) {
            TextScanType.YingWen, TextScanType.FanYi -> TranslateLanguage.EN
            TextScanType.RiWen -> TranslateLanguage.JA
            else -> return
        }
        val to = TranslateLanguage.ZH
        val input = binding.tvFrom.text.toString()
        if (input.isEmpty()) {
            showToast("请输入需要翻译的内容")
            return
        }
        showLoading("翻译中...")
        // The call runs on the IO dispatcher. Any exception inside runCatching shows only the
        // generic failure toast, and stopLoading runs in both cases.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val result = TranslateRepository.translateText(from.source, to.source, input)

                withMain {
                    val errorMsg = result.errorMsg
                    if (errorMsg != null) {
                        showToast("翻译失败!\n${errorMsg}")
                    }
                    val translated = result.result
                    // On success the translation is shown, stored on the entity and persisted. The
                    // translation area then takes the place of the translate button.
                    if (translated != null) {
                        showToast("翻译成功!")
                        binding.tvTo.setText(translated)
                        entity.extensionText = translated
                        model.update(entity)
                        binding.lTo.visibility = View.VISIBLE
                        binding.tvTranslate.visibility = View.GONE
                    }
                }
            }.onFailure {
                showToast("翻译失败!")
            }
            stopLoading()
        }
    }

    /**
     * Writes the bitmap as PNG; the quality value is ignored for this lossless format. When
     * fileName is null, the current time in milliseconds is used as the name. For example, "abc"
     * gives abc.png in parent. An existing file with that name is overwritten.
     */
    fun saveImageToFile(
        bitmap: Bitmap, parent: File, fileName: String? = null
    ): Uri {
        val file = File(parent, "${fileName ?: System.currentTimeMillis()}.png")
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        return Uri.fromFile(file)
    }

    /**
     * Starts the spinner and hands the bitmap to ImageToTextUtils. The recognized text reaches the
     * callback as it and is handled on the IO dispatcher after a 2000 ms pause.
     */
    private fun startImageScanText(bitmap: Bitmap, from: String, type: TextScanType) {
        addAnimation()
        ImageToTextUtils.export(from, bitmap) {
            lifecycleScope.launch(Dispatchers.IO) {
                Thread.sleep(2000)

                // Empty recognized text is treated as a failed scan.
                if (it.isNotEmpty()) {
                    when (type) {

                        // Editable results are not stored: they are shown as an unsaved entity,
                        // over the picture.
                        TextScanType.Editable -> withMain {
                            // An Editable result gets a null id, so it cannot be deleted, plus an
                            // empty imagePath and no translation. The picture is set again after
                            // initView because initView replaces it with one decoded from
                            // imagePath.
                            mEntity = TextScanEntity(null, System.currentTimeMillis(), "未命名", "", type.name, it, "")
                            initView(mEntity!!)
                            binding.iv.setImageBitmap(bitmap)
                        }

                        else -> {
                            // Other types save the picture to filesDir under a random UUID name,
                            // so names do not collide. They then store a new record. The entity
                            // passed back by model.add becomes mEntity and is displayed.
                            withIO {
                                val imagePath =
                                    saveImageToFile(
                                        bitmap,
                                        filesDir,
                                        UUID.randomUUID().toString()
                                    ).path
                                if (imagePath == null) {
                                    showToast("数据异常，请重试")
                                    return@withIO
                                }
                                val entity = TextScanEntity(
                                    null,
                                    System.currentTimeMillis(),
                                    "未命名",
                                    imagePath,
                                    type.name,
                                    it,
                                    ""
                                )
                                model.add(entity) {
                                    mEntity = it
                                    initView(it)
                                }
                            }

                        }
                    }


                } else {
                    // On failure the bottom bar offers only retry, hiding delete and translate,
                    // and the spinner stops.
                    withMain {
                        showToast("解析失败，请重试")
                        binding.lBottomEvent.visibility = View.VISIBLE
                        binding.tvDelete.visibility = View.GONE
                        binding.tvTranslate.visibility = View.GONE
                        binding.tvRetry.visibility = View.VISIBLE
                        cleanAnimation()
                    }
                }
            }
        }
    }
}
