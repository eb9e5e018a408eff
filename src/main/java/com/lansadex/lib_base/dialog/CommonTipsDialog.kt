/*
 * Shows a title-less dialog on a transparent window with a content text and two text buttons
 * labelled from the constructor. Each button dismisses the dialog first, then passes the clicked
 * view to its listener. The click handlers read the listener fields only when clicked, so
 * listeners can be set any time before the click.
 */
package com.lansadex.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A tips dialog: content above a cancel and a confirm button. Either button dismisses the dialog,
 * then calls its listener.
 */
class CommonTipsDialog(
    context: Context,
    content: String,
    cancelText: String,
    confirmText: String,
) : Dialog(context) {

    /**
     * Null until setConfirmListener runs; a confirm click then only dismisses.
     */
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    init {
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common_tips)
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.tv_tips_content).text = content
        findViewById<TextView>(R.id.tv_tips_cancel).apply {
            text = cancelText
            setOnClickListener {
                dismiss()
                cancelListener?.onClick(it)
            }
        }
        findViewById<TextView>(R.id.tv_tips_confirm).apply {
            text = confirmText
            setOnClickListener {
                dismiss()
                confirmListener?.onClick(it)
            }
        }
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        confirmListener = listener
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }
}
