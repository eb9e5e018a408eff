/*
 * Creates an AppCompatDialog whose content is a view binding inflated by reflection through the
 * binding class's static inflate(LayoutInflater). The binding's root becomes the content view. The
 * binding and the dialog are then passed to the callback set with onBind2.
 */
package com.lansadex.lib_dialog.dialog.builder.custom

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

/** Builds a dialog showing a fresh bindingClass; onBind2 fills it before createDialog returns. */
class CustomDialogBuilder<B : ViewBinding>(
    private val context: Context,
    private val bindingClass: Class<B>
) {
    private var bind: ((binding: B, dialog: Dialog) -> Unit)? = null

    fun onBind2(bind: (binding: B, dialog: Dialog) -> Unit) = apply {
        this.bind = bind
    }

    /** The dialog, not shown yet. */
    @Suppress("UNCHECKED_CAST")
    fun createDialog(): Dialog {
        val dialog = AppCompatDialog(context)
        // getMethod throws when bindingClass has no public inflate taking only a LayoutInflater;
        // the null receiver works only because that method is static.
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as B
        dialog.setContentView(binding.root)
        bind?.invoke(binding, dialog)
        return dialog
    }
}
