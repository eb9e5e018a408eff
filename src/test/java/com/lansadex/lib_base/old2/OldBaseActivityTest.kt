/*
 * Exercises two older base screens. BaseViewModelActivity2 with BaseViewModel2 covers the loading
 * dialog, finishing, timers and permission checks. BaseActivity covers tips and progress dialogs,
 * the custom action bar, pressing back twice, and the update prompt. Two small subclasses give the
 * bases a binding, a model and a theme. The tests drive them through Robolectric and idle the main
 * looper so LiveData posts reach the views. Dialogs, toasts and started intents are read from
 * shadows. One test swaps the Rx schedulers, and the After hook restores them for later tests.
 */
package com.lansadex.lib_base.old2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.lansadex.baseproject.databinding.TextOneActivityBinding
import com.lansadex.lib_base.R
import com.lansadex.lib_base.adswitch.SwitchKeyUtils
import com.lansadex.lib_base.app.old.DialogButtonListener
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.widget.old.CustomProgressDialog
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Gives the tests direct entry points to the model's loading, hide-loading and finish calls.
 */
class TestModel : BaseViewModel2() {
    fun load(tips: String) = showLoading(tips)
    fun loaded() = hideLoading()
    fun close() = finishActivity()
}

/**
 * Smallest concrete screen: TextOneActivityBinding as layout, and a model from ViewModelProvider,
 * so it belongs to this activity's ViewModelStore and is cleared when the activity is destroyed.
 */
class TestModelActivity : BaseViewModelActivity2<TestModel, TextOneActivityBinding>() {
    override fun createViewBinding() = TextOneActivityBinding.inflate(layoutInflater)
    override fun createViewModel() = ViewModelProvider(this)[TestModel::class.java]
    override fun initView() {
        // The value is divided by 1000 with integer division, so a countdown value of 3000 shows
        // as "3".
        model.countDownTime.observe(this) { binding.textView.text = "${it / 1000}" }
    }
}

/** Keeps its action bar, as a screen that calls setCustomActionBar does. */
class TestOldActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme only applies if set before super.onCreate. DarkActionBar gives the window the
        // action bar that supportActionBar returns in the action-bar test.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun isHideActionBar() = false
}

@RunWith(RobolectricTestRunner::class)
class OldBaseActivityTest {

    private fun idle() = ShadowLooper.idleMainLooper()
    private fun modelActivity() = Robolectric.buildActivity(TestModelActivity::class.java).setup().get()
    private fun oldActivity() = Robolectric.buildActivity(TestOldActivity::class.java).setup().get()
    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    /**
     * Reads the text of a TextView by id and throws if the dialog has no such view.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The Rx hooks are global, so the scheduler swap in the timer test would leak into every later
     * test without this reset.
     */
    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun modelShowsAndHidesTheLoadingDialogAndFinishesTheScreen() {
        val activity = modelActivity()
        activity.model.load("正在加载单词")
        idle()
        // The loading dialog is the latest dialog Robolectric recorded. It is a
        // CustomProgressDialog that shows the tips text in tv_loading_message.
        val dialog = ShadowDialog.getLatestDialog() as CustomProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("正在加载单词", dialog.text(R.id.tv_loading_message))
        activity.model.loaded()
        idle()
        assertFalse(dialog.isShowing)
        // Hiding the loading dialog leaves the screen open; only close finishes it.
        assertFalse(activity.isFinishing)
        activity.model.close()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun countDownAndCountUpPostThroughLiveData() {
        // The TestScheduler replaces the computation scheduler, so timer ticks come only when the
        // test triggers or advances it. IO and main run on trampoline, so work runs at once on the
        // test thread.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = modelActivity()
        val shown = mutableListOf<String>()
        val elapsed = mutableListOf<Long>()
        activity.model.timeData.observe(activity) { elapsed += it }
        activity.model.startCountDownTime(3)
        activity.model.startTime()
        // Each round runs due ticks, idles so LiveData reaches the text view, records the text,
        // then moves the clock one second. Rounds 0–2 show 3, 2, 1 and the count-up posts 0, 1000
        // and 2000 ms. cancelTime after round 2 stops further elapsed values, and the countdown
        // text stays at 1 for the last two rounds.
        repeat(5) {
            clock.triggerActions()
            idle()
            shown += activity.binding.textView.text.toString()
            if (it == 2) activity.model.cancelTime()
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
        }
        assertEquals(listOf("3", "2", "1", "1", "1"), shown)
        assertEquals(listOf(0L, 1000L, 2000L), elapsed)

        // Closing the screen stops its timer and its coroutines.
        val closed = Robolectric.buildActivity(TestModelActivity::class.java).setup()
        val model = closed.get().model
        model.startTime()
        clock.triggerActions()
        closed.pause().stop().destroy()
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertEquals(0L, model.timeData.value)
        assertFalse(model.isActive)
    }

    @Test
    fun checkPermissionPassesAtOnceWhenGrantedElseAsks() {
        val activity = modelActivity()
        val answers = mutableListOf<Boolean>()
        activity.model.permissionCheckData.observe(activity) { answers += it }
        // With CAMERA already granted the check posts a single true and sends no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.model.checkPermission(activity, Manifest.permission.CAMERA)
        idle()
        assertEquals(listOf(true), answers)
        assertNull(shadowOf(activity).lastRequestedPermission)

        // Only RECORD_AUDIO is missing, so the request names only that permission. The denied
        // reply posts false with the refusal toast and the granted reply posts true. The answers
        // add up to true, false, true, and the latest toast is still the refusal.
        for (grant in intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            activity.model.checkPermission(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            // Answered as the system answers the permission dialog.
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(grant))
            // The who string and the two extras follow the form Activity uses for
            // requestPermissions results, so the reply takes the same callback path as a real
            // system answer.
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
            idle()
        }
        assertEquals(listOf(true, false, true), answers)
        assertEquals("权限已被拒绝！", toast())
    }

    @Test
    fun tipsDialogCallsItsListener() {
        val activity = oldActivity()
        val clicks = mutableListOf<String>()
        val listener = object : DialogButtonListener {
            override fun onConfirm() { clicks += "confirm" }
            override fun onCancel() { clicks += "cancel" }
        }
        // The message and button labels appear in the AlertDialog. The positive button calls
        // onConfirm and dismisses the dialog, and the negative button calls onCancel.
        // hideTipsDialog dismisses whichever tips dialog is showing.
        activity.showDefalutTipsDialog("提示", "确定删除吗？", "删除", "取消", listener)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定删除吗？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("删除", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        activity.showDefalutTipsDialog("提示", "再试一次？", "好", "取消", listener)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("confirm", "cancel"), clicks)
        activity.showDefalutTipsDialog("提示", "关闭", "好", "取消", listener)
        val last = ShadowDialog.getLatestDialog()
        activity.hideTipsDialog()
        assertFalse(last.isShowing)
    }

    @Test
    fun progressDialogShowsItsMessageAndProgress() {
        val activity = oldActivity()
        // Without arguments the dialog shows "加载中..." and hides its progress bar. Calling again
        // with a message and true dismisses the first dialog and shows a new one with the bar
        // visible.
        activity.showLoadingDialog()
        val plain = ShadowDialog.getLatestDialog()
        assertEquals("加载中...", plain.text(R.id.tv_loading_message))
        assertEquals(View.GONE, plain.findViewById<View>(R.id.pb_loading_progress).visibility)
        activity.showLoadingDialog("正在下载", true)
        assertFalse(plain.isShowing)
        val dialog = ShadowDialog.getLatestDialog()
        // setDialogProgress writes the value plus "%" into tv_loading_progress. After
        // hideLoadingDialog a later call does not reach the dismissed dialog, so 80 leaves "40%".
        activity.setDialogProgress(40)
        assertEquals("正在下载", dialog.text(R.id.tv_loading_message))
        assertEquals("40%", dialog.text(R.id.tv_loading_progress))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.pb_loading_progress).visibility)
        activity.hideLoadingDialog()
        assertFalse(dialog.isShowing)
        activity.setDialogProgress(80)
        assertEquals("40%", dialog.text(R.id.tv_loading_progress))
    }

    @Test
    fun customActionBarShowsTheTitleAndBackFinishes() {
        val activity = oldActivity()
        // The custom bar puts the title in tvTitle. Without a back listener, ivBack finishes the
        // screen.
        activity.setCustomActionBar("学习计划")
        val bar = activity.supportActionBar!!.customView
        assertEquals("学习计划", bar.findViewById<TextView>(R.id.tvTitle).text.toString())
        bar.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)

        val other = oldActivity()
        var backs = 0
        // With a back listener set before the bar is built, ivBack runs the listener once and the
        // screen stays open.
        other.setBackListener { backs++ }
        other.setCustomActionBar("设置")
        other.supportActionBar!!.customView.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(1, backs)
        assertFalse(other.isFinishing)
    }

    @Test
    fun backTwiceGoesToTheHomeScreen() {
        val activity = oldActivity()
        // The first call only shows the toast and starts nothing. The second call, made right
        // after, starts an ACTION_MAIN intent with CATEGORY_HOME.
        activity.exit()
        assertEquals("再按一次返回键回到桌面", toast())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.exit()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun updateCheckAsksOnlyWhenTheSwitchSaysSo() {
        val quiet = oldActivity()
        // Relies on APP_UPDATE_STATUS not being saved as true earlier: with the switch off,
        // checkAppUpdate shows no dialog.
        quiet.checkAppUpdate()
        assertNull(ShadowDialog.getLatestDialog())

        // Once the switch is saved as true, every new screen shows the update tips. Confirm opens
        // the market details page for this package and finishes the screen. Cancel finishes the
        // screen and starts nothing.
        MMKVUtils.save(SwitchKeyUtils.APP_UPDATE_STATUS, true)
        val update = oldActivity()
        update.checkAppUpdate()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.text(R.id.tv_tips_content).startsWith("您好，因产品系统更新"))
        dialog.findViewById<View>(R.id.tv_tips_confirm).performClick()
        val market = shadowOf(update).nextStartedActivity
        assertEquals("market://details?id=com.lansadex.baseproject", market.dataString)
        assertTrue(update.isFinishing)

        val cancel = oldActivity()
        cancel.checkAppUpdate()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_tips_cancel).performClick()
        assertTrue(cancel.isFinishing)
        assertNull(shadowOf(cancel).nextStartedActivity)
    }
}
