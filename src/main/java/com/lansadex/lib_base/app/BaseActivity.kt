package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.StatusBarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity with a view binding made by inflate and a ViewModel of class vmClass.
 * The content is laid out under a transparent status bar; setTopView makes room for it.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding>(
    private val inflate: (LayoutInflater) -> B,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>,
) : AppCompatActivity() {

    lateinit var binding: B
        private set

    /** Created on first use, scoped to this activity. */
    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initBar(this, StatusBarUtils.BarState())
        supportActionBar?.hide()
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /** Called once the content view is set. */
    abstract fun initView()

    /** Moves view down by the status bar's height, added to its top margin. */
    fun setTopView(view: View) {
        val height = StatusBarUtils.getStatusBarHeight(this)
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin += height
            view.layoutParams = params
        } else {
            view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
        }
    }

    /** Safe from any thread. */
    fun showToast(text: String) {
        val context = applicationContext
        runOnMain { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    /** Shows the loading dialog with text; safe from any thread. */
    fun showLoading(text: String) {
        runOnMain { WaitDialog.show(this, text) }
    }

    /** Dismisses the loading dialog; safe from any thread. */
    fun stopLoading() {
        runOnMain { WaitDialog.dismiss() }
    }

    /** Runs block on the IO dispatcher until this activity is destroyed. */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    /** Runs block on the main thread until this activity is destroyed. */
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)
}
