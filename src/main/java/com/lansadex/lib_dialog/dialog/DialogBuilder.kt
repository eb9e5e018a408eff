package com.lansadex.lib_dialog.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.lansadex.lib_dialog.dialog.builder.menu.MenuDialogBuilder

/** Starts the builders of the app's dialogs. */
class DialogBuilder(val context: Context) {

    /** A list of menu items under a title, picked with one tap. */
    fun createMenuDialogBuilder(): MenuDialogBuilder = MenuDialogBuilder(context)

    /** A dialog whose content is the view binding B, inflated by B's static inflate(LayoutInflater). */
    inline fun <reified B : ViewBinding> createCustomDialogBuilder(): CustomDialogBuilder<B> =
        CustomDialogBuilder(context, B::class.java)
}
