/*
 * Shows a home screen that opens the camera scan screen for a chosen scan type, lists saved scan
 * entries and lets the user clear them. initView wires the eight type buttons and the clear
 * button, then builds the list adapter and subscribes it to the view model's data flow. The
 * adapter here is only refilled from that flow callback, including after the dialog's deleteAll.
 * An information-flow ad is loaded on each resume and released when the fragment is destroyed.
 */
package com.example.module_translate.ui1

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128DialogDeleteTipBinding
import com.example.module_translate.databinding.D1128FragmentHomeTranslate1Binding
import com.example.module_translate.databinding.D1128ItemHomeTranslate1Binding
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.vm.TextScanViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeTranslate1Fragment :
    BaseFragment<TextScanViewModel, D1128FragmentHomeTranslate1Binding>(
        D1128FragmentHomeTranslate1Binding::inflate,
        TextScanViewModel::class.java
    ) {
    override fun initView() {
        setTopView(binding.tvTitle)
        initEvent()
        initAdapter()
    }

    /**
     * Each button passes its own TextScanType to TranslateCamera1Activity.start; lQiTa maps to
     * QiTaZhengJian rather than a same-named value.
     */
    private fun initEvent() {
        binding.lYinWen.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.YingWen)
        }
        binding.lRiWen.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.RiWen)
        }
        binding.lShuJi.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.ShuJi)
        }
        binding.lBiJi.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.BiJi)
        }
        binding.lShiJuan.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.ShiJuan)
        }
        binding.lShenFenZheng.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.ShenFenZheng)
        }
        binding.lJiaShiZheng.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.JiaShiZheng)
        }
        binding.lQiTa.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.QiTaZhengJian)
        }

        binding.tvQingKong.setOnClickListener {
            showDeleteDialog()
        }
    }

    /**
     * The dialog is not cancelable, so its cancel and confirm buttons are the intended exits, and
     * only confirm calls deleteAll.
     */
    private fun showDeleteDialog() {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.d1128_dialog_delete_tip) {
            override fun onBind(dialog: CustomDialog, view: View) {
                D1128DialogDeleteTipBinding.bind(view).apply {
                    tvTitle.text = "清空提示"
                    tvDesc.text = "清空后不可恢复，是否清空？"
                    tvOk.text = "确定清空"
                    tvCancel.setOnClickListener { dialog.dismiss() }
                    tvOk.setOnClickListener {
                        // The dialog closes before deleteAll runs, and the toast follows the call
                        // without waiting on any result from it.
                        dialog.dismiss()
                        model.deleteAll()
                        showToast("清空成功")
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    private fun initAdapter() {
        // Item binding is inflated from D1128ItemHomeTranslate1Binding
        val adapter = AdapterUtils.createBindingAdapter<TextScanEntity, D1128ItemHomeTranslate1Binding> { holder, item ->
            holder.binding.apply {
                // The stored image path is decoded on each bind; if decoding fails, BitmapFactory
                // returns null and the row shows no image.
                iv.setImageBitmap(BitmapFactory.decodeFile(item.imagePath))
                tvTitle.text = item.title
                // Formats item.date with the pattern yyyy.MM.dd, so only the day is shown and the
                // time part is dropped.
                tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy.MM.dd")
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        // Tapping a row passes that entity to TranslateText1Activity.
        adapter.setOnClickListener {
            TranslateText1Activity.start(context, it)
        }
        // Registers the layout the adapter shows in place of rows when it has no data.
        adapter.setEmptyView(R.layout.d1128_item_home_translate1_empty)

        // Each list delivered by getDataFlow replaces the adapter's data as a whole.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen requests the ad into adFlow again.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loaded in onResume.
        destroyInformationFlowAd(this)
    }
}
