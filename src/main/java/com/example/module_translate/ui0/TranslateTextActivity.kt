/*
 * Runs a text translation screen: start() stores the launch text, language labels and title in
 * companion fields, and initView copies them into the views and translates the text if one was
 * passed. The two language labels are the shared state: the swap button, the picker dialog, the
 * speak buttons and startTranslate all read or write their displayed text. Translation runs on a
 * background coroutine through TranslateRepository and writes its result into tvTo. The
 * text-to-speech engine is created on the first resume and shut down on destroy.
 */
package com.example.module_translate.ui0

import android.content.Context
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128ActivityTranslateTextBinding
import com.example.module_translate.databinding.D1128DialogLanguagePickerBinding
import com.example.module_translate.utils.TranslateLanguage
import com.example.module_translate.utils.TranslateRepository
import com.example.module_translate.utils.languageFromText
import com.example.module_translate.utils.languageToText
import com.example.module_translate.utils.swapTarget
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no per-instance copy of the launch values, so two launches in a row share the last values
 * stored by start().
 */
class TranslateTextActivity : BaseActivity<BaseViewModel, D1128ActivityTranslateTextBinding>(
    D1128ActivityTranslateTextBinding::inflate,
) {

    companion object {

        // Set by start() and read when the activity is created; start()'s defaults until then,
        // as after the system recreates the screen in a new process.
        private var mText: String = ""
        private var mFrom: String = TranslateLanguage.ZH.sourceZh
        private var mTo: String = TranslateLanguage.EN.sourceZh
        private var mTitle: String = "文本翻译"

        /**
         * Stores the values the activity is created with. A null context still stores the values
         * but launches nothing.
         */
        fun start(
            context: Context?,
            text: String = "",
            from: String = TranslateLanguage.ZH.sourceZh,
            to: String = TranslateLanguage.EN.sourceZh,
            title: String = "文本翻译",
        ) {
            mText = text
            mFrom = from
            mTo = to
            mTitle = title

            context?.goActivity(TranslateTextActivity::class.java)
        }
    }

    /**
     * Records whether tts was assigned; the lateinit field must not be read before that.
     */
    private var firstLoadTTS = false
    private lateinit var tts: TextToSpeech

    /**
     * Order matters: initBase fills the language labels before initDefaultText, because
     * startTranslate reads them to pick the source and target.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initBase()
        initEvent()
        initDefaultText()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, but initTTS returns early after the first call, so one engine is
        // created per activity instance.
        initTTS()
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag stops shutdown() from touching tts when onResume never ran, where reading the
        // lateinit field would throw.
        if (firstLoadTTS) tts.shutdown()
        destroyInformationFlowAd(this)
    }

    private fun initDefaultText() {
        if (mText.isNotEmpty()) {
            binding.tvFrom.setText(mText)
            startTranslate()
        }
    }

    private fun initBase() {
        binding.tvLanguageFrom.text = mFrom
        binding.tvLanguageTo.text = mTo
        updateTTSEvent()
        binding.titleBar.setTitle(mTitle)
    }

    // Speech playback is only offered for Chinese and English
    private fun updateTTSEvent() {
        // Compares the displayed label text with the sourceZh names, so any label not equal to one
        // of these two hides its button; INVISIBLE keeps the button's layout space.
        val names = listOf(TranslateLanguage.ZH.sourceZh, TranslateLanguage.EN.sourceZh)
        binding.tvBoFangFrom.visibility =
            if (names.contains(binding.tvLanguageFrom.text.toString())) View.VISIBLE else View.INVISIBLE
        binding.tvBoFangTo.visibility =
            if (names.contains(binding.tvLanguageTo.text.toString())) View.VISIBLE else View.INVISIBLE
    }

    private fun initTTS() {
        // Set before the engine is built, so a second resume never creates another one.
        if (firstLoadTTS) return
        firstLoadTTS = true

        // The init callback only logs the languages the engine reports; it does not set a speech
        // language.
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val supportedLanguages = tts.availableLanguages
                Log.e("TTS", supportedLanguages.joinToString(",") { it.language })
            }
        }
    }

    private fun initEvent() {
        binding.tvLanguageFrom.setOnClickListener { showLanguageDialog(true) }
        binding.tvLanguageTo.setOnClickListener { showLanguageDialog(false) }

        binding.ivChange.setOnClickListener {
            // The old source label is saved first because the next line overwrites it; the new
            // target comes from swapTarget applied to that old source, which may report a message
            // through the toast callback.
            val temp = binding.tvLanguageFrom.text.toString()
            binding.tvLanguageFrom.text = binding.tvLanguageTo.text
            binding.tvLanguageTo.text = swapTarget(temp) { showToast(it) }

            // Both labels may have changed, so the speak buttons are shown or hidden again.
            updateTTSEvent()
        }

        binding.tvBoFangFrom.setOnClickListener {
            speech(binding.tvFrom.text.toString())
        }

        binding.tvBoFangTo.setOnClickListener {
            speech(binding.tvTo.text.toString())
        }

        binding.lTranslate.setOnClickListener {
            startTranslate()
        }

        // Copies only the translated text; an empty result shows a toast instead.
        binding.tvFuZhi.setOnClickListener {
            val result = binding.tvTo.text.toString()
            if (result.isEmpty()) {
                showToast("暂无可复制文本")
            } else {
                result.copyToClipboard(this@TranslateTextActivity)
            }
        }
    }

    private fun speech(text: String) {
        // Empty text is skipped; QUEUE_FLUSH drops whatever is still being spoken so the new text
        // starts at once.
        if (text.isEmpty()) return
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    private fun startTranslate() {
        val from = binding.tvLanguageFrom.text.toString()
        val to = binding.tvLanguageTo.text.toString()
        val text = binding.tvFrom.text.toString()

        // Both checks run on the main thread before the loading indicator, so a rejected request
        // never shows it.
        if (from == to) {
            showToast("源语言与目标语言一致，请修改后再试")
            return
        }
        if (text.isEmpty()) {
            showToast("请输入需要翻译的内容")
            return
        }
        showLoading("翻译中...")
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // Both labels are looked up by position in languageFromText, and that position
                // picks the entry in TranslateLanguage.entries, so the two lists must share order;
                // for example a label at index 2 sends entries[2].source. A label not in the list
                // gives -1, the lookup throws, and runCatching ends in the failure toast.
                val language = TranslateLanguage.entries
                val src = language[languageFromText.indexOf(from)].source
                val dst = language[languageFromText.indexOf(to)].source
                val result = TranslateRepository.translateText(src, dst, text)
                withMain {
                    // An error message and a result are checked separately, so a response carrying
                    // both shows both toasts and still fills tvTo.
                    if (result.errorMsg != null) {
                        showToast("翻译失败!")
                    }
                    result.result?.let {
                        showToast("翻译成功!")
                        binding.tvTo.text = it
                    }
                }
            }.onFailure {
                showToast("翻译失败!")
            }

            // Runs after success or failure, so the loading indicator is always closed.
            stopLoading()
        }
    }

    /**
     * direction true opens the picker on the source side, false on the target side. The dialog
     * edits its own copies of the labels; only tvOk writes them back, so cancelling leaves the
     * screen unchanged.
     */
    private fun showLanguageDialog(direction: Boolean) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_language_picker) {

            override fun onBind(dialog: CustomDialog, v: View) {
                val dBind = D1128DialogLanguagePickerBinding.bind(v)
                dBind.tvLanguageFrom.text = binding.tvLanguageFrom.text
                dBind.tvLanguageTo.text = binding.tvLanguageTo.text
                dBind.wheel.setOnWheelChangedListener(object : OnWheelChangedListener {
                    override fun onWheelScrolled(wheelView: WheelView, offset: Int) {

                    }

                    // Writes the picked language into whichever side is selected
                    override fun onWheelSelected(wheelView: WheelView, position: Int) {
                        val data = wheelView.getCurrentItem<String>()
                        // The selected state set by toggle decides which side receives the picked
                        // item.
                        if (dBind.tvLanguageFrom.isSelected) {
                            dBind.tvLanguageFrom.text = data
                        } else {
                            dBind.tvLanguageTo.text = data
                        }
                    }

                    override fun onWheelScrollStateChanged(wheelView: WheelView, state: Int) {

                    }

                    override fun onWheelLoopFinished(wheelView: WheelView) {

                    }
                })

                // Sets which side is selected, loads that side's list into the wheel and scrolls
                // the wheel to that side's current label.
                fun toggle(b: Boolean) {
                    if (b) {
                        dBind.tvLanguageFrom.isSelected = true
                        dBind.tvLanguageTo.isSelected = false
                        dBind.wheel.setData(languageFromText)
                        dBind.wheel.setDefaultValue(dBind.tvLanguageFrom.text.toString())
                    } else {
                        dBind.tvLanguageFrom.isSelected = false
                        dBind.tvLanguageTo.isSelected = true
                        dBind.wheel.setData(languageToText)
                        dBind.wheel.setDefaultValue(dBind.tvLanguageTo.text.toString())
                    }
                }

                toggle(direction)

                dBind.tvLanguageFrom.setOnClickListener {
                    toggle(true)
                }

                dBind.tvLanguageTo.setOnClickListener {
                    toggle(false)
                }

                dBind.ivChange.setOnClickListener {
                    val temp = dBind.tvLanguageFrom.text
                    dBind.tvLanguageFrom.text = dBind.tvLanguageTo.text
                    dBind.tvLanguageTo.text = swapTarget(temp) { showToast(it) }
                    // After the swap, the wheel is moved to the new label of the selected side; a
                    // label missing from that side's list gives -1.
                    val position = if (dBind.tvLanguageFrom.isSelected) {
                        languageFromText.indexOf(dBind.tvLanguageFrom.text.toString())
                    } else {
                        languageToText.indexOf(dBind.tvLanguageTo.text.toString())
                    }
                    dBind.wheel.setDefaultPosition(position)
                }

                dBind.tvOk.setOnClickListener {
                    binding.tvLanguageFrom.text = dBind.tvLanguageFrom.text
                    binding.tvLanguageTo.text = dBind.tvLanguageTo.text

                    // The screen labels just changed, so the speak buttons are updated before the
                    // dialog closes.
                    updateTTSEvent()
                    dialog.dismiss()
                }
            }

        })
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setEnableImmersiveMode(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }
}
