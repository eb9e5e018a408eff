/*
 * Shows a title-less loading dialog on a transparent window. When the message is null or empty, a
 * string resource is used instead. The progress bar and its percentage text are shown or hidden
 * together according to showProgress, and both start at 0.
 */
package com.lansadex.lib_base.widget.old

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A loading dialog: a spinner and a message, and with showProgress a bar and its percentage,
 * which setProgress moves.
 */
class CustomProgressDialog @JvmOverloads constructor(
    context: Context,
    message: String? = null,
    showProgress: Boolean = false,
) : Dialog(context) {

    private val progressBar: ProgressBar
    private val progressText: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_custom_progress)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.tv_loading_message).text =
            if (message.isNullOrEmpty()) context.getString(R.string.loading_old) else message
        progressBar = findViewById(R.id.pb_loading_progress)
        progressText = findViewById(R.id.tv_loading_progress)
        val visibility = if (showProgress) View.VISIBLE else View.GONE
        progressBar.visibility = visibility
        progressText.visibility = visibility
        setProgress(0)
    }

    /** progress: 0 to 100. */
    fun setProgress(progress: Int) {
        progressBar.progress = progress
        progressText.text = "$progress%"
    }
}
