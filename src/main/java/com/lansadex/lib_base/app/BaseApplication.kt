package com.lansadex.lib_base.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

/**
 * The app's Application. It is also a ViewModelStoreOwner, so GlobalViewModelProvider keeps one
 * instance of each ViewModel class for the whole process.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Set first in onCreate; null before the application has been created. Typed as
         * BaseApplication so that callers can also use it as a ViewModelStoreOwner.
         */
        var application: BaseApplication? = null
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        application = this
        // The libraries are started before any screen uses them.
        MMKV.initialize(this)
        DialogX.init(this)
        ARouter.init(this)
    }
}
