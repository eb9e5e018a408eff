/*
 * A base ViewModel that screens watch through LiveData for the loading dialog, finish requests,
 * permission results, a seconds countdown and an elapsed-time counter. Subclasses call the
 * protected helpers, which use postValue, so they work from any thread, including the IO
 * coroutines this class runs in a SupervisorJob scope, where one failed child does not cancel the
 * others. Each timer keeps its own Disposable, and starting a timer first disposes its previous
 * run, so one countdown and one elapsed timer run at a time; onCleared stops both.
 */
package com.lansadex.lib_base.old2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.old.data.LoadingData
import com.lansadex.lib_base.app.old.data.OtherCodeData
import com.lansadex.lib_base.app.old.data.ToastData
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.lib_data.old.entity.eventbus.EventEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    //加载框
    @JvmField val loadingViewData = MutableLiveData<LoadingData>()
    //其他接口返回状态code
    val otherStatusData = MutableLiveData<OtherCodeData>()
    //结束页面
    @JvmField val finishActivityData =  MutableLiveData<Int>()
    private var downTimeDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null
    //倒计时时间 单位：毫秒
    var countDownTime = MutableLiveData<Int>()
    var timeData = MutableLiveData<Long>()

    //1001 显示加载框，1002 隐藏加载框
    protected var loadingData = LoadingData(1002)
    //toast消息
    protected var toastData = ToastData("")
    //权限检测监听
    var permissionCheckData = MutableLiveData<Boolean>()

    //显示加载弹框
    protected fun showLoading() {
        // Every call changes and reposts the same loadingData instance, so a tip set by
        // showLoading(tips) stays for later plain showLoading calls. Because postValue is used,
        // several quick posts may reach observers as only the last one.
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    //显示加载弹框并且有自定义提示语句
    protected fun showLoading(tips: String) {
        loadingData.status = 1001
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    //隐藏加载框
    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    //展示toast
    protected fun showToast(content: String) {
       ToastUtils.showShort(content)
    }

    //结束界面
    protected fun finishActivity(){
        finishActivityData.postValue(0)
    }

    //处理token失效的问题
    protected fun handlerTokenError() {
        // The dialog is hidden first so it is not left showing when the screen finishes, and login
        // data is cleared before the LOGIN_OUT event is posted.
        hideLoading()
        //清除登录信息
        UserInfoUtils.clearLoginInfo()
        //存入登录失效的信号
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_OUT, null))
        //跳转到登录页
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        finishActivity()
    }

    //取消倒计时
    fun cancelDownTime() {
        downTimeDisposable?.dispose()
    }

    //开始倒计时 传入秒为单位
    fun startCountDownTime(count:Int) {
        cancelDownTime()
        // This emits 0 to count-1 once a second, starting at once, so the posted milliseconds run
        // down from count*1000 to 1000. For example, count 3 posts 3000, 2000 and 1000, and 0 is
        // never posted. A count of 0 emits nothing.
        Observable.intervalRange(0, count.toLong(),0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :Observer<Long>{
                override fun onSubscribe(d: Disposable) {
                    // subscribe(Observer) returns nothing, so the Disposable is kept here for
                    // cancelDownTime.
                    downTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    countDownTime.postValue((count - t.toInt())*1000)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    fun cancelTime() {
        timeDisposable?.dispose()
    }

    fun startTime() {
        cancelTime()
        var count = 0L
        // The timer ticks at once and then every second. count belongs to this call, so each start
        // posts 0, 1000, 2000 ms and so on from zero again.
        Observable.interval(0,1000,TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :Observer<Long>{
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                    timeData.postValue(count * 1000)
                    count++
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    // The screen is gone: its timers stop and its coroutines are cancelled.
    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
        cancelTime()
        cancel()
    }

    //检测权限
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String) {
        val rxPermissions =  RxPermissions(activity)
        var passCheck = 0
        permissions.forEach {
            // Permissions that are already granted are counted. With an empty list, passCheck and
            // size are both 0, so true is posted and no request is made.
            if(rxPermissions.isGranted(it)) {
                passCheck++
            }
        }
        //全部权限请求通过
        if(passCheck == permissions.size) {
            permissionCheckData.postValue(true)
        }else{
            //请求未通过开始检测
            rxPermissions.request(*permissions).subscribe { isPass->
                if (!isPass){
                    showToast("权限已被拒绝！")
                }
                permissionCheckData.postValue(isPass)
            }
        }
    }

}
