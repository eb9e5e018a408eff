/*
 * Shows a fixed four-row list and hands the "next" tap to the host activity through the nested
 * listener interface. initView builds the adapter and fills it, then casts the host activity to
 * the listener, and the click handler calls onFragmentChange on it.
 */
package com.lansadex.module_english_classroom.page

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_english_classroom.databinding.EcItemWordCheckBinding
import com.lansadex.module_english_classroom.databinding.EcPageWordCheckBinding
import com.lansadex.module_english_classroom.study.WordCheckActivity

class WordCheckPage :
    BaseFragment<BaseViewModel, EcPageWordCheckBinding>(EcPageWordCheckBinding::inflate) {
    private var listener: OnFragmentInteractionListener? = null

    override fun initView() {
        val adapter: BindingRvAdapter<Int, EcItemWordCheckBinding> =
            AdapterUtils.createBindingAdapter<Int, EcItemWordCheckBinding> { _, _ -> }.apply {
                // List(4) { it } gives [0, 1, 2, 3]; the bind lambda ignores both arguments, so
                // every row shows only what the item layout itself holds.
                setNewData(List(4) { it })
            }
        binding.rv.adapter = adapter

        // The cast throws ClassCastException if this page is hosted by any activity other than
        // WordCheckActivity.
        listener = requireActivity() as WordCheckActivity

        binding.tvNext.setOnClickListener {
            listener?.onFragmentChange()
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentChange()
    }
}
