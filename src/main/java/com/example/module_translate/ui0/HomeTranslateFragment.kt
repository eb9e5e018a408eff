/*
 * Builds the translate home screen: a daily card with today's date, a banner picked from three
 * images and a random English and Chinese entry loaded through the view model. Taps route to the
 * text, camera and voice translation screens. The search field's text goes to the text translation
 * screen both from its button and from the keyboard's enter key. An information-flow ad is loaded
 * into the ad container on resume and released when the fragment is destroyed.
 */
package com.example.module_translate.ui0

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.doOnKeyboardEnter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module.database.dao.PengYouQuanViewModel
import com.example.module.database.entity.PengYouQuanEntity
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128FragmentHomeTranslateBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeTranslateFragment : BaseFragment<PengYouQuanViewModel, D1128FragmentHomeTranslateBinding>(
    D1128FragmentHomeTranslateBinding::inflate, PengYouQuanViewModel::class.java
) {

    override fun initView() {
        setTopView(binding.ivBanner)
        initMeiRiYiJu()
        initEvent()
    }

    private fun initMeiRiYiJu() {
        val current = System.currentTimeMillis()
        binding.tvDate.text = DateTimeUtils.toDateTime(current, "yyyy.MM.dd")
        val day = DateTimeUtils.toDay(current)
        // With three drawables the index is the day modulo 3, so a day value of 5 gives 5 % 3 = 2,
        // the third banner.
        val list = listOf(R.drawable.d1128_home_mryj_banner1, R.drawable.d1128_home_mryj_banner2, R.drawable.d1128_home_mryj_banner3)
        // Banner image picked by the day of the month
        binding.ivMeiRiYiJuBanner.setImageResource(list[day % list.size])
        // The views are only set inside this callback, so the card's text stays unchanged until
        // the entries arrive, and also when none has English text.
        model.getData("经典台词") {
            val entity: PengYouQuanEntity
            // Keeps drawing at random until an entry has non-empty English text, so the card never
            // shows an empty English line; the loop runs only when such an entry exists.
            if (it.none { e -> e.textEn.isNotEmpty() }) return@getData
            while (true) {
                val randomEntity = it.random()
                if (randomEntity.textEn.isNotEmpty()) {
                    entity = randomEntity
                    break
                }
            }

            // entity is definitely assigned here because the loop can only be left through the
            // break.
            binding.tvMeiRiYiJuEn.text = entity.textEn
            binding.tvMeiRiYiJuZh.text = entity.textZh
        }
    }

    private fun initEvent() {
        binding.lWenBenFanYi.setOnClickListener {
            TranslateTextActivity.start(context)
        }
        binding.lPaiZhaoFanYi.setOnClickListener {
            TranslateCameraActivity.start(requireActivity())
        }
        binding.lYuYinFanYi.setOnClickListener {
            TranslateRecordActivity.start(requireActivity())
        }
        binding.lTranslate.setOnClickListener {
            goTranslateTextWithSearchText()
        }
        binding.etvSearch.doOnKeyboardEnter {
            goTranslateTextWithSearchText()
        }
    }

    private fun goTranslateTextWithSearchText() {
        // The field's text is passed as it is, including when it is empty.
        TranslateTextActivity.start(context, binding.etvSearch.text.toString())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again each time the fragment comes
        // back to the foreground.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the loads in onResume and releases the ad tied to this fragment.
        destroyInformationFlowAd(this)
    }

}
