/*
 * Returns an app-wide ViewModel of the given class from the application's ViewModelStore, so
 * callers share one instance per class.
 */
package com.lansadex.lib_base.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansadex.lib_base.app.BaseApplication

object GlobalViewModelProvider {
    fun <T : ViewModel> get(clazz: Class<T>): T {
        val app = BaseApplication.application!!
        return ViewModelProvider(
            app,
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        )[clazz]
    }
}
