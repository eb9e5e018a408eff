/*
 * Builds a home translation screen: a daily sentence, a Chinese-to-English/Japanese/Korean target
 * switch, a bottom-sheet language picker, and buttons that open the camera, voice and text
 * translation activities. initView wires everything once, in order: the top bar, the daily
 * sentence, then the click handlers. Both text-translation paths end in
 * TranslateTextActivity.start with the text from etvSearch and a pair of language names from
 * TranslateLanguage.getSourceZh or the picker. An information-flow ad is loaded on every resume
 * and destroyed only when the fragment is destroyed.
 */
package com.example.module_translate.ui3

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.doOnKeyboardEnter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.example.module.database.dao.PengYouQuanViewModel
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128DialogLanguagePickerBinding
import com.example.module_translate.databinding.D1128FragmentHomeTranslate3Binding
import com.example.module_translate.ui0.TranslateRecordActivity
import com.example.module_translate.ui0.TranslateTextActivity
import com.example.module_translate.ui0.setEnableImmersiveMode
import com.example.module_translate.ui1.TranslateCamera1Activity
import com.example.module_translate.utils.TranslateLanguage
import com.example.module_translate.utils.languageFromText
import com.example.module_translate.utils.languageToText
import com.example.module_translate.utils.swapTarget
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeTranslate3Fragment :
    BaseFragment<PengYouQuanViewModel, D1128FragmentHomeTranslate3Binding>(
        D1128FragmentHomeTranslate3Binding::inflate, PengYouQuanViewModel::class.java
    ) {
    override fun initView() {
        initTopView()
        initMeiRiYiJu()
        initEvent()
        //如果渠道等于HW 影藏语音翻译
        if (isSpecialChannel) {
            // isSpecialChannel is a property initializer, so it is already set when initView runs
            // even though it is declared at the end of the class.
            binding.ivYuYinFanYi.visibility = View.GONE
            binding.ivPaiZhaoFanYi.scaleY = 0.8f
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first one, so the ad is requested again each
        // time the fragment returns to the foreground.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    //初始化顶部布局
    private fun initTopView() {
        setTopView(binding.lTopContent)
    }

    //每日一句
    private fun initMeiRiYiJu() {
        val currentTimeMillis = System.currentTimeMillis()
        // The formatted day string is shown to the user and also stored as the cache key, so a new
        // sentence is drawn at most once per calendar day.
        val currentDate = DateTimeUtils.toDateTime(currentTimeMillis, "yyyy年M月d日")
        binding.tvDate.text = currentDate
        // On first run the stored date defaults to an empty string, so it never matches and a
        // sentence is always fetched.
        if (MMKVUtils["MRYJDateKey", ""] != currentDate) {
            //不一样  随机一条数据 保存起来 更新保存的日期
            model.getData("经典台词") {
                // The loop keeps drawing until it finds an entry whose English and Chinese texts are
                // both non-empty, so it runs only when such an entry exists; else nothing is stored.
                if (it.none { e -> e.textEn.isNotEmpty() && e.textZh.isNotEmpty() }) return@getData
                while (true) {
                    val element = it.random()
                    val translateEn = element.textEn
                    val translateZh = element.textZh
                    if (translateEn.isNotEmpty() && translateZh.isNotEmpty()) {
                        binding.tvMeiRiYiJuEn.text = translateEn
                        binding.tvMeiRiYiJuZh.text = translateZh
                        // Both texts are saved before the date key, so a later launch on the same
                        // day can restore them without querying the model again.
                        MMKVUtils.save("MRYJEnKey", translateEn)
                        MMKVUtils.save("MRYJZhKey", translateZh)
                        MMKVUtils.save("MRYJDateKey", currentDate)
                        break
                    }
                }
            }
        } else {
            // This branch restores the cached pair that was saved on an earlier run the same day.
            binding.tvMeiRiYiJuEn.text = MMKVUtils["MRYJEnKey", ""]
            binding.tvMeiRiYiJuZh.text = MMKVUtils["MRYJZhKey", ""]
        }
    }


    //点击事件
    private fun initEvent() {
        binding.apply {
            // The three handlers below always leave exactly one of the language options selected,
            // and English starts as the selected one.
            tvZhToEn.isSelected = true
            tvZhToEn.setOnClickListener {
                tvZhToEn.isSelected = true
                tvZhToJa.isSelected = false
                tvZhToKo.isSelected = false
            }
            tvZhToJa.setOnClickListener {
                tvZhToEn.isSelected = false
                tvZhToJa.isSelected = true
                tvZhToKo.isSelected = false
            }
            tvZhToKo.setOnClickListener {
                tvZhToEn.isSelected = false
                tvZhToJa.isSelected = false
                tvZhToKo.isSelected = true
            }

            // 选择语言
            ivSelectLanguage.setOnClickListener {
                showLanguageDialog(true)
            }

            ivPaiZhaoFanYi.setOnClickListener {
                //拍照翻译
                TranslateCamera1Activity.start(requireActivity())
            }

            ivYuYinFanYi.setOnClickListener {
                //语音翻译
                TranslateRecordActivity.start(requireActivity())
            }

            //翻译
            lTranslate.setOnClickListener { goTranslateTextWithSearchText() }
            // Pressing enter on the keyboard and tapping lTranslate both lead to the same launch
            // routine.
            etvSearch.doOnKeyboardEnter { goTranslateTextWithSearchText() }

        }
    }

    //跳转到翻译文本
    private fun goTranslateTextWithSearchText() {
        //获取当前选择的语言和用户输入的文本
        val fromLanguage = TranslateLanguage.ZH.getSourceZh()
        // The source language is always Chinese here. Korean is the fallback whenever neither
        // English nor Japanese is selected.
        val toLanguage = if (binding.tvZhToEn.isSelected) {
            TranslateLanguage.EN.getSourceZh()
        } else if (binding.tvZhToJa.isSelected) {
            TranslateLanguage.JA.getSourceZh()
        } else {
            TranslateLanguage.KO.getSourceZh()
        }
        // 跳转翻译界面
        val text = binding.etvSearch.text.toString()
        // The text is passed on even when it is empty, and no check is made first.
        TranslateTextActivity.start(context, text, fromLanguage, toLanguage)
    }

    /**
     * 语言选择
     *
     * @param isFrom 是否从来源语言UI
     */
    private fun showLanguageDialog(isFrom: Boolean) {
        // The dialog is aligned to the bottom with a translucent mask and can be cancelled. Its
        // views are bound in onBind each time it is shown.
        CustomDialog.show(
            object : OnBindView<CustomDialog>(R.layout.d1128_dialog_language_picker) {
                override fun onBind(dialog: CustomDialog, view: View) {
                    val bind = D1128DialogLanguagePickerBinding.bind(view)
                    bind.apply {
                        // The picker always opens with Chinese to English, whatever option is
                        // selected on the home screen.
                        tvLanguageFrom.text = TranslateLanguage.ZH.getSourceZh()
                        tvLanguageTo.text = TranslateLanguage.EN.getSourceZh()
                        // 初始化WheelView
                        wheel.setOnWheelChangedListener(object : OnWheelChangedListener {
                            override fun onWheelScrolled(view: WheelView, offset: Int) {}
                            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {}
                            // position is not used here; the selected language is read from
                            // view.currentItem, which comes from the list toggleLanguage last
                            // assigned to the wheel.
                            override fun onWheelSelected(view: WheelView, position: Int) {
                                val selectedLanguage = view.currentItem as String
                                // 根据当前语言类型更新对应的语言文本框
                                if (tvLanguageFrom.isSelected) {
                                    tvLanguageFrom.text = selectedLanguage
                                } else {
                                    tvLanguageTo.text = selectedLanguage
                                }
                            }

                            override fun onWheelLoopFinished(view: WheelView) {}
                        })

                        // 设置初始状态
                        toggleLanguage(this, isFrom)

                        // 点击左边语言文本框时：选择原语言
                        tvLanguageFrom.setOnClickListener {
                            toggleLanguage(this, true)
                        }

                        // 点击右边语言文本框时：选择目标语言
                        tvLanguageTo.setOnClickListener {
                            toggleLanguage(this, false)
                        }

                        // 点击两边切换按钮：交换语言
                        ivChange.setOnClickListener {
                            // The source text is passed through swapTarget, and its result becomes
                            // the new target. Any message the helper reports is shown as a toast.
                            val fromLanguage = swapTarget(tvLanguageFrom.text.toString()) { showToast(it) }
                            val toLanguage = tvLanguageTo.text.toString()

                            tvLanguageFrom.text = toLanguage
                            tvLanguageTo.text = fromLanguage

                            // 刷新轮盘数据
                            toggleLanguage(this, tvLanguageFrom.isSelected)
                        }

                        tvOk.setOnClickListener {
                            dialog.dismiss()
                            val fromLanguage = bind.tvLanguageFrom.text.toString()
                            val toLanguage = bind.tvLanguageTo.text.toString()
                            // The text is read from the fragment's own binding, meaning the
                            // home-screen input box, not from the dialog.
                            val text = binding.etvSearch.text.toString()
                            // Unlike goTranslateTextWithSearchText, this launch uses the pair
                            // chosen in the dialog, and the source language may be something other
                            // than Chinese.
                            TranslateTextActivity.start(context, text, fromLanguage, toLanguage)
                        }
                    }
                }
            }).setMaskColor(Color.parseColor("#77000000")).setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM).setEnableImmersiveMode(false)
    }

    /**
     * toggleLanguage keeps the selection state of the two text views and the wheel's contents in
     * step. The source side uses languageFromText and the target side uses languageToText.
     */
    private fun toggleLanguage(bind: D1128DialogLanguagePickerBinding, isFrom: Boolean) {
        if (isFrom) {
            bind.tvLanguageFrom.isSelected = true
            bind.tvLanguageTo.isSelected = false
            // 设置WheelView数据
            bind.wheel.data = languageFromText
            // Setting the default to the current label makes the wheel open on the language that
            // is already shown. This is why the data must be assigned first.
            bind.wheel.setDefaultValue(bind.tvLanguageFrom.text.toString())
        } else {
            bind.tvLanguageFrom.isSelected = false
            bind.tvLanguageTo.isSelected = true
            // 设置WheelView数据
            bind.wheel.data = languageToText
            bind.wheel.setDefaultValue(bind.tvLanguageTo.text.toString())
        }
    }

    /**
     * The channel is compared once, when the fragment is constructed. A channel change after that
     * would not be seen by this instance.
     */
    private val isSpecialChannel = AppConfigInfo.CHANNEL == "HW"

}
