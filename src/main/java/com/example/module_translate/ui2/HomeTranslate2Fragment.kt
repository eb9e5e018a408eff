/*
 * Serves as the home screen for text scanning. Buttons open either a single-image gallery picker
 * or the camera activity in one of four scan modes. A list shows the scan records that
 * `TextScanViewModel` delivers through `getDataFlow`, and each record can be reopened, renamed or
 * deleted. A clear button wipes every record after confirmation. Rename, delete and clear-all go
 * through DialogX `CustomDialog`s that call `model.update`, `model.delete` and `model.deleteAll`,
 * and an information-flow ad is loaded on resume and torn down on destroy.
 */
package com.example.module_translate.ui2

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.PicSelector
import com.example.module_translate.R
import com.example.module_translate.databinding.D1128DialogDeleteTipBinding
import com.example.module_translate.databinding.D1128DialogEventSelectorBinding
import com.example.module_translate.databinding.D1128DialogReplaceNameBinding
import com.example.module_translate.databinding.D1128FragmentHomeTranslate2Binding
import com.example.module_translate.databinding.D1128ItemHomeTranslate1Binding
import com.example.module_translate.model.entity.TextScanEntity
import com.example.module_translate.model.entity.TextScanType
import com.example.module_translate.model.vm.TextScanViewModel
import com.example.module_translate.ui1.TranslateCamera1Activity
import com.example.module_translate.ui1.TranslateText1Activity
import com.example.module_translate.utils.TranslateLanguage
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeTranslate2Fragment : BaseFragment<TextScanViewModel, D1128FragmentHomeTranslate2Binding>(D1128FragmentHomeTranslate2Binding::inflate, TextScanViewModel::class.java) {

    /**
     * Wires the button listeners first, then builds the list adapter and subscribes it to the view
     * model's data.
     */
    override fun initView() {
        setTopView(binding.tvTitle)
        initEvent()
        initAdapter()
    }

    private fun initEvent() {
        binding.lXiangCeShaoMiao.setOnClickListener {
            // Single mode means the result listener gets one picked item, whose `realPath` is
            // decoded straight into a bitmap.
            PicSelector.Build(requireContext())
                .isSingleMode(true)
                .setResultListener {
                    // decodeFile returns null when the file is missing or cannot be decoded: the
                    // user is told and picks again.
                    val bitmap = BitmapFactory.decodeFile(it.realPath)
                    if (bitmap == null) {
                        showToast("获取图片失败，请重新选择")
                        return@setResultListener
                    }
                    // A decoded gallery image goes to the text screen as a bitmap, with the ZH
                    // `sourceZh` value and the `XiangCe` type, rather than through the camera.
                    TranslateText1Activity.start(requireContext(), bitmap, TranslateLanguage.ZH.sourceZh, TextScanType.XiangCe)
                }
                .build()
        }

        // All four camera buttons start the same activity; only the `TextScanType` passed differs
        // (`PaiZhao`, `FanYi`, `ZhengJian`, `WenJian`).
        binding.tvPaiZhaoShaoMiao.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.PaiZhao)

        }

        binding.tvShaoMiaoFanYi.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.FanYi)
        }

        binding.ivZhengJianShaoMiao.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.ZhengJian)
        }

        binding.ivWenJianShaoMiao.setOnClickListener {
            TranslateCamera1Activity.start(requireActivity(), TextScanType.WenJian)
        }

        binding.tvQingKong.setOnClickListener {
            showDeleteDialog()
        }
    }

    /**
     * 显示清空dialog
     */
    private fun showDeleteDialog() {
        // The dialog is not cancelable, so only its two buttons close it. Confirming dismisses
        // first, then calls `deleteAll`, and shows the success toast right after the call without
        // waiting on any result from it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_delete_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = D1128DialogDeleteTipBinding.bind(v)
                bind.tvTitle.text = "清空提示"
                bind.tvDesc.text = "清空后不可恢复，是否清空？"
                bind.tvOk.text = "确定清空"

                bind.tvCancel.setOnClickListener { dialog.dismiss() }
                bind.tvOk.setOnClickListener {
                    dialog.dismiss()
                    model.deleteAll()
                    showToast("清空成功")
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 显示删除弹窗
     */
    private fun showDeleteDialog(entity: TextScanEntity) {
        // Reuses the clear-all layout with different texts. Confirming removes just this one
        // entity through `model.delete`.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_delete_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = D1128DialogDeleteTipBinding.bind(v)
                bind.tvTitle.text = "删除提示"
                bind.tvDesc.text = "删除后不可恢复，是否删除？"
                bind.tvOk.text = "确定删除"

                bind.tvCancel.setOnClickListener { dialog.dismiss() }
                bind.tvOk.setOnClickListener {
                    dialog.dismiss()
                    model.delete(entity)
                    showToast("删除成功")
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * 显示编辑弹窗
     */
    private fun showEventDialog(entity: TextScanEntity) {
        // A bottom-aligned action sheet that, unlike the other dialogs, is cancelable. Each option
        // dismisses the sheet before opening the editor or the next dialog.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_event_selector){
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = D1128DialogEventSelectorBinding.bind(v)
                bind.tvEdit.setOnClickListener {
                    dialog.dismiss()
                    TranslateText1Activity.start(context, entity)
                }
                bind.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    showDeleteDialog(entity)
                }
                bind.tvReplace.setOnClickListener {
                    dialog.dismiss()
                    showReplaceNameDialog(entity)
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * 显示更改弹窗
     */
    private fun showReplaceNameDialog(entity: TextScanEntity) {
        // The input is prefilled with the current title. An empty input keeps the dialog open and
        // shows a toast. Since `isNotEmpty` does not trim, a name made only of spaces is accepted.
        // A valid name is written into the entity object itself before `model.update` receives it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1128_dialog_replace_name){
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = D1128DialogReplaceNameBinding.bind(v)
                bind.etv.setText(entity.title)
                bind.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                bind.tvOk.setOnClickListener {
                    val name = bind.etv.text.toString()
                    if (name.isNotEmpty()) {
                        dialog.dismiss()
                        entity.title = name
                        LoggerUtils.d(entity)
                        model.update(entity)
                    } else {
                        showToast("请输入新名称")
                    }
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    private fun initAdapter() {
        val adapter = object : BindingRvAdapter<TextScanEntity, D1128ItemHomeTranslate1Binding>() {
            override fun onBind(holder: BaseBindingHolder<D1128ItemHomeTranslate1Binding>, item: TextScanEntity) {
                holder.binding.apply {
                    // `decodeFile` runs synchronously on every bind, so a row re-reads its image
                    // file each time it is bound. A missing or unreadable file gives null, which
                    // leaves the image view empty.
                    iv.setImageBitmap(BitmapFactory.decodeFile(item.imagePath))
                    tvTitle.text = item.title
                    // Formats the record's `date` as year, month and day joined by dots, following
                    // the "yyyy.MM.dd" pattern.
                    tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy.MM.dd")
                    // The icon opens the edit/delete/rename sheet, while a tap on the row itself
                    // (set below) goes straight to the text screen.
                    ivEvent.setOnClickListener { showEventDialog(item) }
                }
            }

            // Supplies a fresh row binding for each view holder the adapter creates.
            override fun getItemBinding(parent: ViewGroup): D1128ItemHomeTranslate1Binding {
                // Passing false for attachToParent leaves attaching the row view to the
                // RecyclerView.
                return D1128ItemHomeTranslate1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }

        // A `LinearLayoutManager` with default settings lays the records out as a single vertical
        // list.
        binding.rv.let { view ->
            view.layoutManager = LinearLayoutManager(requireContext())
            view.adapter = adapter
        }

        adapter.apply {
            // A row tap reopens the tapped record in the text screen.
            setOnClickListener {
                TranslateText1Activity.start(context, it)
            }

            // The adapter shows this layout whenever it holds no records.
            setEmptyView(R.layout.d1128_item_home_translate1_empty)
        }

        // Each emission replaces the adapter's whole data set instead of merging changes into it.
        model.getDataFlow {
            adapter.setNewData(it)
        }
    }


    override fun onResume() {
        super.onResume()
        // The ad is requested on every resume, not only the first, into the `adFlow` container.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the loads made in `onResume`, releasing the ad when the fragment is
        // destroyed.
        destroyInformationFlowAd()
    }
}
