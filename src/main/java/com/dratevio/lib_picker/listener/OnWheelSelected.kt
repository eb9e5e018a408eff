package com.dratevio.lib_picker.listener

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/** A wheel listener for callers that only want the item the wheel stops on. */
abstract class OnWheelSelected : OnWheelChangedListener {

    override fun onWheelScrolled(view: WheelView, offset: Int) {
    }

    override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
    }

    override fun onWheelLoopFinished(view: WheelView) {
    }
}
