package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment with a view binding made by inflate and a ViewModel of class vmClass.
 * initView runs each time the view is created.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>,
) : Fragment() {

    lateinit var binding: B
        private set

    /** Created on first use, scoped to this fragment. */
    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Called once the view is created. */
    abstract fun initView()

    /** Moves view down by the status bar's height, added to its top margin. */
    fun setTopView(view: View) {
        val height = StatusBarUtils.getStatusBarHeight(view.context)
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin += height
            view.layoutParams = params
        } else {
            view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
        }
    }

    /** Adds the status bar's height to the root view's top padding. */
    fun setRootStatusBarPadding() {
        val root = binding.root
        val height = StatusBarUtils.getStatusBarHeight(root.context)
        root.setPadding(root.paddingLeft, root.paddingTop + height, root.paddingRight, root.paddingBottom)
    }

    /** Loads the information-flow ad into container; it is released when this fragment is destroyed. */
    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(this, container)
        lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyInformationFlowAd(owner)
            }
        })
    }

    /** Safe from any thread; does nothing once the fragment has left its activity. */
    fun showToast(text: String) {
        val context = context?.applicationContext ?: BaseApplication.application ?: return
        runOnMain { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    /** Shows the loading dialog with text; safe from any thread. */
    fun showLoading(text: String) {
        val activity = activity ?: return
        runOnMain { WaitDialog.show(activity, text) }
    }

    /** Dismisses the loading dialog; safe from any thread. */
    fun stopLoading() {
        runOnMain { WaitDialog.dismiss() }
    }

    /** Runs block on the main thread until this fragment is destroyed. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    /** Runs block on the IO dispatcher until this fragment is destroyed. */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    /** Runs block on the main thread until this fragment is destroyed. */
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)
}
