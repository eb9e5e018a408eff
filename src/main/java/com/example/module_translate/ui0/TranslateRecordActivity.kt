/*
 * Runs a speech-translation screen: the user records speech through the platform SpeechRecognizer
 * or types text, picks source and target languages by their Chinese display labels, translates on
 * an IO coroutine through TranslateRepository, and can play either side with TextToSpeech or copy
 * the result. The companion start stores its arguments in static fields that initView reads later,
 * so start must run before the activity is created. A three-state record machine drives the input
 * views: None shows the input area, Recording asks for the microphone permission and on grant
 * starts the timer and the recognizer, and EndRecord stops both. Language labels are mapped back
 * to TranslateLanguage entries by their index in languageFromText, which follows the enum order.
 */
package com.example.module_translate.ui0

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128ActivityTranslateRecordBinding
import com.example.module_translate.databinding.D1128DialogLanguagePickerBinding
import com.example.module_translate.utils.TranslateLanguage
import com.example.module_translate.utils.TranslateRepository
import com.example.module_translate.utils.swapTarget
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state lives in binding views and a few fields; the language labels in tvLanguageFrom and
 * tvLanguageTo are the only record of the chosen languages.
 */
class TranslateRecordActivity : BaseActivity<BaseViewModel, D1128ActivityTranslateRecordBinding>(
    D1128ActivityTranslateRecordBinding::inflate
) {

    /**
     * Arguments travel through static lateinit fields rather than intent extras, so reading them
     * before start has assigned them throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var mText: String
        private lateinit var mFrom: String
        private lateinit var mTo: String
        private lateinit var mTitle: String
        fun start(
            context: Context,
            text: String = "",
            from: String = TranslateLanguage.ZH.sourceZh,
            to: String = TranslateLanguage.EN.sourceZh,
            title: String = "语音翻译"
        ) {
            // When no recognition service exists, nothing is stored and the activity is not
            // opened.
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                ToastUtils.showShort("系统暂无识别服务,请使用其他功能")
                return
            }
            mText = text
            mFrom = from
            mTo = to
            mTitle = title
            context.goActivity(TranslateRecordActivity::class.java)
        }
    }

    /**
     * Created lazily in initTTS; firstLoadTTS guards both its creation and its shutdown in
     * onDestroy.
     */
    private lateinit var tts: TextToSpeech //文转语音
    private var firstLoadTTS = false
    /**
     * Display labels in enum order, so a label's index here equals the ordinal of its
     * TranslateLanguage entry.
     */
    private val languageFromText = TranslateLanguage.entries.map { it.sourceZh }
    /**
     * Drops only the first entry, so the target wheel never offers it; with five entries it keeps
     * the last four.
     */
    private val languageToText = languageFromText.takeLast(languageFromText.size - 1)
    /**
     * Reset to -1 by timerStart so that the first tick shows zero seconds.
     */
    private var seconds = 0L
    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var speechIntent: Intent
    /**
     * One Timer serves the whole activity; each recording schedules a fresh task on it, and
     * onDestroy cancels the Timer itself.
     */
    private val timer = Timer()
    private var task: TimerTask? = null
    /**
     * Guards every access to the lateinit speechRecognizer and speechIntent.
     */
    private var didInitSpeechRecognizer = false

    //录音状态
    private var recordState: TranslateRecordState = TranslateRecordState.None
    /**
     * Also called from the recognizer and permission callbacks. None only swaps the two input
     * containers, Recording shows the recording views and requests permission, and EndRecord
     * restores the playback and translate views and stops the timer and listening.
     */
    private fun setRecordState(value: TranslateRecordState) {
        recordState = value
        when (value) {
            TranslateRecordState.None -> {
                binding.lFrom0.visibility = View.VISIBLE //原文输入状态
                binding.lFrom1.visibility = View.GONE
            }

            TranslateRecordState.Recording -> { //正在录音
                binding.tvFrom.isEnabled = false
                binding.lFrom0.visibility = View.GONE //原文录音状态
                binding.lFrom1.visibility = View.VISIBLE
                binding.tvBoFangFrom.visibility = View.INVISIBLE
                binding.lTranslate.visibility = View.GONE
                binding.tvLuYinFrom.visibility = View.VISIBLE
                binding.lStopRecord.visibility = View.VISIBLE
                // The timer and recognizer start only once permission is granted; a denial moves
                // straight to EndRecord.
                requestPermission()//申请录音权限
            }

            TranslateRecordState.EndRecord -> { //录音结束的状态 (录音结束 原文状态 播放按钮显示 翻译按钮显示)
                binding.tvFrom.isEnabled = true
                binding.tvBoFangFrom.visibility = View.VISIBLE
                binding.lTranslate.visibility = View.VISIBLE
                binding.tvLuYinFrom.visibility = View.GONE
                binding.lStopRecord.visibility = View.GONE
                timerPause()
                // Does nothing when the recognizer was never created, as when permission was
                // denied.
                speechRecognizerStopListening()
            }
        }
    }

    override fun initView() {
        // None is applied first; initBase then sets the language labels before initDefaultText,
        // because startTranslate reads them.
        setRecordState(TranslateRecordState.None)
        setTopView(binding.titleBar)
        initBase()
        initEvent()
        initDefaultText()
    }

    override fun onResume() {
        super.onResume()
        // initTTS returns at once after the first call, so the engine is created on the first
        // resume only.
        initTTS()
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDestroy()
        speechRecognizerDestroy()
        if (firstLoadTTS) tts.shutdown()
        destroyInformationFlowAd(this)
    }

    private fun initDefaultText() {
        // Preset text is placed in the input and translated immediately; an empty preset leaves
        // the screen waiting for input.
        if (mText.isNotEmpty()) {
            binding.tvFrom.setText(mText)
            startTranslate()
        }
    }


    /**
     * 基础数据初始化
     */
    private fun initBase() {
        binding.tvLanguageFrom.setText(mFrom)
        binding.tvLanguageTo.setText(mTo)
        updateTTSEvent()
        binding.titleBar.setTitle(mTitle)
    }

    /**
     * Play buttons appear only for the Chinese and English labels; any other label makes them
     * INVISIBLE, which keeps their layout space.
     */
    private fun updateTTSEvent() {
        val list = listOf(TranslateLanguage.ZH.sourceZh, TranslateLanguage.EN.sourceZh)
        binding.tvBoFangFrom.visibility = if (list.contains(binding.tvLanguageFrom.text.toString())) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        binding.tvBoFangTo.visibility = if (list.contains(binding.tvLanguageTo.text.toString())) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun initTTS() {
        if (firstLoadTTS) return
        firstLoadTTS = true
        // The init callback only logs the available languages; speak never sets a language, so the
        // engine's default is used.
        tts = TextToSpeech(this) {
            if (it == TextToSpeech.SUCCESS) {
                val result = tts.availableLanguages
                Log.e("TTS", result.joinToString(",") { it.language })
            }
        }
    }

    /**
     * 点击事件初始化
     */
    private fun initEvent() {
        binding.lFrom0.setOnClickListener {
            setRecordState(TranslateRecordState.Recording)
        }

        binding.lStopRecord.setOnClickListener {
            setRecordState(TranslateRecordState.EndRecord)
        }

        binding.tvFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the input returns the screen to the None input state.
                if (s.toString().isEmpty()) setRecordState(TranslateRecordState.None)
            }
        })

        binding.tvLanguageFrom.setOnClickListener {
            showLanguageDialog(true)
        }

        binding.tvLanguageTo.setOnClickListener {
            showLanguageDialog(false)
        }

        binding.ivChange.setOnClickListener {
            // The target side cannot be auto-detect, so it is replaced with English as the two
            // languages swap.
            val from = swapTarget(binding.tvLanguageFrom.text.toString()) { showToast(it) }
            // The new source label takes the old target text, while the new target label takes the
            // value swapTarget computed from the old source.
            binding.tvLanguageFrom.setText(binding.tvLanguageTo.text)
            binding.tvLanguageTo.setText(from)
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

        binding.tvFuZhi.setOnClickListener {
            val text = binding.tvTo.text.toString()
            if (text.isEmpty()) {
                showToast("暂无可复制文本")
            } else {
                text.copyToClipboard(this)
            }
        }
    }


    /**
     * Empty text is ignored; QUEUE_FLUSH drops any utterance still playing.
     */
    private fun speech(text: String) {
        if (text.isEmpty()) {
            return
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    private fun startTranslate() {
        val from = binding.tvLanguageFrom.text.toString()
        val to = binding.tvLanguageTo.text.toString()
        val content = binding.tvFrom.text.toString()
        // Validation runs on the main thread before the loading dialog, so a rejected request
        // never shows it.
        if (from == to) {
            showToast("源语言与目标语言一致，请修改后再试")
            return
        }
        if (content.isEmpty()) {
            showToast("请输入需要翻译的内容")
            return
        }
        showLoading("翻译中...")
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val list = TranslateLanguage.entries
                // Labels become enum indices and then source codes; an unknown label gives -1, and
                // the list access then throws into the catch below.
                val fromIndex = languageFromText.indexOf(from)
                val toIndex = languageFromText.indexOf(to)
                val fromLan = list[fromIndex].source
                val toLan = list[toIndex].source
                val result = TranslateRepository.translateText(fromLan, toLan, content)
                withMain {
                    // The two checks are independent: a response with both an error message and a
                    // result shows the failure toast, then the success toast and the text.
                    if (result.errorMsg != null) {
                        showToast("翻译失败!")
                    }
                    result.result?.let {
                        showToast("翻译成功!")
                        binding.tvTo.setText(it)
                    }
                }
            } catch (e: Throwable) {
                // Any exception ends in the failure toast, and stopLoading runs after either path.
                showToast("翻译失败!")
            }
            stopLoading()
        }
    }

    private fun showLanguageDialog(isFrom: Boolean) {
        // The dialog edits copies of both labels; only tvOk writes them back, so cancelling
        // discards the edits.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_language_picker) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val bind = D1128DialogLanguagePickerBinding.bind(view)
                bind.tvLanguageFrom.setText(binding.tvLanguageFrom.text)
                bind.tvLanguageTo.setText(binding.tvLanguageTo.text)

                bind.wheel.setOnWheelChangedListener(object : OnWheelChangedListener {
                    override fun onWheelScrolled(view: WheelView, offset: Int) {

                    }

                    // The wheel writes into whichever tab is selected, which toggle keeps in step
                    // with the loaded list.
                    override fun onWheelSelected(view: WheelView, position: Int) {
                        val value = view.getCurrentItem<String>()
                        if (bind.tvLanguageFrom.isSelected) {
                            bind.tvLanguageFrom.setText(value)
                        } else {
                            bind.tvLanguageTo.setText(value)
                        }
                    }

                    override fun onWheelScrollStateChanged(view: WheelView, state: Int) {

                    }

                    override fun onWheelLoopFinished(view: WheelView) {

                    }

                })

                //切换tab
                fun toggle(isFrom: Boolean) {
                    if (isFrom) {
                        bind.tvLanguageFrom.isSelected = true
                        bind.tvLanguageTo.isSelected = false
                        bind.wheel.setData(languageFromText)
                        bind.wheel.setDefaultValue(bind.tvLanguageFrom.text.toString())
                    } else {
                        bind.tvLanguageFrom.isSelected = false
                        bind.tvLanguageTo.isSelected = true
                        bind.wheel.setData(languageToText)
                        bind.wheel.setDefaultValue(bind.tvLanguageTo.text.toString())
                    }
                }
                // Opens on the tab of the label that was tapped; toggle reloads the wheel list and
                // selects the label's current value.
                toggle(isFrom)

                bind.tvLanguageFrom.setOnClickListener {
                    toggle(true)
                }

                bind.tvLanguageTo.setOnClickListener {
                    toggle(false)
                }

                bind.ivChange.setOnClickListener {
                    // Both labels and the old source code are read before either label changes,
                    // since the swap overwrites them.
                    val from = bind.tvLanguageFrom.text
                    val to = bind.tvLanguageTo.text
                    val fromLan = TranslateLanguage.entries[languageFromText.indexOf(from)].source
                    bind.tvLanguageTo.setText(swapTarget(from) { showToast(it) })
                    bind.tvLanguageFrom.setText(to)
                    // An old Chinese source moves the wheel to the target tab, any other to the
                    // source tab, reloading the matching list.
                    if (fromLan == TranslateLanguage.ZH.source) {//如果是源语言是中文时
                        toggle(false)
                    } else {
                        toggle(true)
                    }
                }

                // Commits both labels to the screen and refreshes the play buttons before closing.
                bind.tvOk.setOnClickListener {
                    binding.tvLanguageFrom.setText(bind.tvLanguageFrom.text)
                    binding.tvLanguageTo.setText(bind.tvLanguageTo.text)
                    updateTTSEvent()
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setEnableImmersiveMode(false)
    }

    /**
     * The task runs at once and then every 1000 ms on the Timer thread, and each tick posts to the
     * main thread; the first tick raises -1 to 0, so the label starts at zero elapsed seconds.
     */
    private fun timerStart() {
        seconds = -1L
        val timerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    seconds++
                    binding.tvLuYinFrom.setText("录音中…" + DateTimeUtils.secondsToTime(seconds))
                }
            }
        }
        task = timerTask
        timer.schedule(timerTask, 0, 1000)
    }

    /**
     * Cancels only the current task; the Timer stays usable, so the next recording can schedule a
     * new one.
     */
    private fun timerPause() {
        this.task?.cancel()
    }

    /**
     * After timer.cancel no task can be scheduled again, so this runs only from onDestroy.
     */
    private fun timerDestroy() {
        this.task?.cancel()
        timer.cancel()
    }


    /**
     * 申请录音权限
     */
    private fun requestPermission() {
        // The label stays on this text until one of the permission callbacks runs.
        binding.tvLuYinFrom.setText("等待授权")
        PermissionBuilder(Manifest.permission.RECORD_AUDIO).onDenied {
            setRecordState(TranslateRecordState.EndRecord)
        }.onGranted {
            timerStart() //开始录音
            setupSpeechRecognizer() //开始语音识别
        }.build(this)
    }

    /**
     * 初始化语音识别组件
     */
    private fun initSpeechRecognizer() {
        // Free-form model with the language fixed to the Locale.CHINA tag, whatever source label
        // is selected.
        speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.CHINA.toLanguageTag())
        }

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {

                }

                override fun onBeginningOfSpeech() {
                }

                override fun onRmsChanged(rmsdB: Float) {
                }

                override fun onBufferReceived(buffer: ByteArray?) {
                }

                override fun onEndOfSpeech() {
                }

                // Every error, known or not, ends the recording through EndRecord.
                override fun onError(error: Int) {
                    val msg = when (error) {
                        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "网络操作超时,请尝试简短语音"
                        SpeechRecognizer.ERROR_NETWORK -> "其他与网络相关的错误"
                        SpeechRecognizer.ERROR_AUDIO -> "音频录制错误"
                        SpeechRecognizer.ERROR_SERVER -> "服务器发送错误状态"
                        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "无语音输入"
                        SpeechRecognizer.ERROR_NO_MATCH -> "没有匹配的识别结果"
                        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "识别服务忙"
                        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "权限不足"
                        SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> "来自同一客户端的请求过多"
                        SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> "服务器已断开连接，例如，因为应用程序已崩溃"
                        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "请求的语言无法与当前识别器一起使用"
                        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "支持请求的语言，但目前不可用（例如，尚未下载）"
                        SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> "该服务不允许检查支持"
                        SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS -> "该服务不支持侦听模型下载事件"
                        else -> "识别出错"
                    }
                    // Codes outside the list get the fallback text, which is not shown.
                    if (msg != "识别出错") {
                        showToast(msg)
                    }
                    setRecordState(TranslateRecordState.EndRecord)
                }

                // The first hypothesis is appended to the existing input, so "你好" plus "世界" gives
                // "你好世界"; a null bundle or list appends an empty string. If the combined text is
                // empty, setText makes the TextWatcher switch to None before EndRecord is applied.
                override fun onResults(results: Bundle?) {
                    val values = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    val first = values?.get(0) ?: ""
                    val content = binding.tvFrom.text.toString() + first
                    binding.tvFrom.setText(content)
                    setRecordState(TranslateRecordState.EndRecord)
                }

                override fun onPartialResults(partialResults: Bundle?) {
                }

                override fun onEvent(eventType: Int, params: Bundle?) {
                }
            })
        }
    }


    /**
     * The recognizer and intent are built once, on the first granted recording; each later
     * recording only calls startListening.
     */
    private fun setupSpeechRecognizer() {
        if (!didInitSpeechRecognizer) {
            initSpeechRecognizer()
            didInitSpeechRecognizer = true
        }
        speechRecognizer.startListening(speechIntent)
    }

    private fun speechRecognizerStopListening() {
        if (didInitSpeechRecognizer) {
            speechRecognizer.stopListening()
        }
    }

    /**
     * Stops and releases the recognizer only if it was ever created.
     */
    private fun speechRecognizerDestroy() {
        if (didInitSpeechRecognizer) {
            speechRecognizer.stopListening()
            speechRecognizer.destroy()
        }
    }

    /**
     * None is text input, Recording is listening, and EndRecord is the finished state with
     * playback and translate shown.
     */
    private enum class TranslateRecordState {
        None, Recording, EndRecord
    }
}
