/*
 * Base activity that sets up the status bar, hides the action bar unless a subclass overrides
 * isHideActionBar, injects ARouter fields and reports resume and pause to analytics. It keeps one
 * loading dialog and one tips alert in fields, so show and hide calls pair up, and onDestroy
 * dismisses both. exit gives a press-twice rule with a three-second window. setCustomActionBar
 * replaces the action bar content with a title bar whose back button defers to the listener from
 * setBackListener.
 */
package com.lansadex.lib_base.old2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lansadex.lib_base.R;
import com.lansadex.lib_base.adswitch.SwitchKeyUtils;
import com.lansadex.lib_base.app.old.DialogButtonListener;
import com.lansadex.lib_base.dialog.CommonTipsDialog;
import com.lansadex.lib_base.utils.PublicFunction;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.lansadex.lib_base.widget.old.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity基类
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Set by the first exit call and cleared by the timer 3000 ms later. A second call while it is
     * true sends the user to the home screen.
     */
    private Boolean isQuit = false;

    /**
     * Shared loading dialog; null after hideLoadingDialog.
     */
    CustomProgressDialog loadingDialog;
    private View.OnClickListener backListener;

    AlertDialog.Builder builder;
    /**
     * Last alert built by showDefalutTipsDialog; hideTipsDialog dismisses and clears it.
     */
    AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.BarState barState = new StatusBarUtils.BarState();
        StatusBarUtils.INSTANCE.initBar(this, barState);
        // getSupportActionBar returns null when the theme has no action bar, so the check avoids a
        // NullPointerException.
        if (isHideActionBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ARouter.getInstance().inject(this);

    }

    public boolean isHideActionBar() {
        return true;
    }

    /**
     * Adds the status bar height to the view's existing top margin, so a second call adds it
     * again. The view's layout params must be MarginLayoutParams, or the cast throws.
     */
    public void setTopMarginWithStatusBarHeight(View statusBar) {
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) statusBar.getLayoutParams();
        layout.topMargin += StatusBarUtils.INSTANCE.getStatusBarHeight(this);
        statusBar.setLayoutParams(layout);
    }

    public void showLoadingDialog() {
        // Reuses an existing dialog, so a message set by an earlier overload stays on screen.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(BaseActivity.this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String message) {
        // Dismisses and drops the current dialog, because the message is given only when the
        // dialog is constructed.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(BaseActivity.this, message);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String message, boolean showProgress) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(BaseActivity.this, message, showProgress);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void setDialogProgress(int progress){
        // Ignored when no dialog is showing, so progress sent after hideLoadingDialog is dropped.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.setProgress(progress);
        }
    }

    /**
     * Both buttons forward to dialogButtonListener, so it must be non-null by the time a button is
     * tapped.
     */
    public void showDefalutTipsDialog(String title, String message, String positiveMsg, String negativeMsg, final DialogButtonListener dialogButtonListener) {
        builder = new AlertDialog.Builder(this).setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogButtonListener.onConfirm();
                    }
                })
                .setNegativeButton(negativeMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogButtonListener.onCancel();
                    }
                });
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void hideTipsDialog() {
        // The field is cleared only when the alert is still showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so analytics records each time this activity is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void exit() {
        // First call: shows the toast, sets isQuit and schedules a task to clear it after 3000 ms.
        // A second call inside that window starts the launcher home intent; the activity is not
        // finished.
        if (!isQuit) {
            Timer tExit = new Timer();
            isQuit = true;
            ToastUtils.showShort("再按一次返回键回到桌面");
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. Cancelling ends that thread after this
                    // one-shot task.
                    isQuit = false;
                    tExit.cancel();
                }
            }, 3000);
        } else {

            Intent intent = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK opens the home screen as its own task and leaves this app in the
            // background.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses dialogs tied to this activity before it goes away; ToastUtils.cancel drops any
        // toast still pending.
        hideLoadingDialog();
        hideTipsDialog();
        ToastUtils.cancel();
    }

    public void setCustomActionBar(String title) {
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, //导航栏拉伸全屏
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);//导航栏内容居中
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_action_bar_layout, null);
        ActionBar supportActionBar = getSupportActionBar();
        // Returns early when there is no action bar, so the inflated view is discarded.
        if (supportActionBar == null) {
            return;
        }

        //取消自带的padding
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        TextView title_tv = customView.findViewById(R.id.tvTitle);
        title_tv.setText(title);
        ImageView back_iv = customView.findViewById(R.id.ivBack);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener from setBackListener replaces the default finish on back tap.
                if (backListener != null) {
                    backListener.onClick(v);
                } else {
                    finish();
                }

            }
        });

        supportActionBar.setCustomView(customView, layoutParams);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        //隐藏左右
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    public void setBackListener(View.OnClickListener listener) {
        this.backListener = listener;
    }

    public void showToast(String tips) {
        ToastUtils.showShort(tips);
    }

    /**
     * 检查软件更新
     */
    public void checkAppUpdate() {
        // Shows the prompt only when the update switch is on. Confirm runs
        // PublicFunction.goComment and then finishes; cancel just finishes. setCancelable(false)
        // blocks any other way to dismiss it.
        if (SwitchKeyUtils.INSTANCE.getAppUpdateStatus()) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this, "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！", "取消", "更新");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicFunction.goComment(BaseActivity.this);
                    finish();
                }
            });
            commonTipsDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            commonTipsDialog.setCancelable(false);
            commonTipsDialog.show();
        }
    }
}
