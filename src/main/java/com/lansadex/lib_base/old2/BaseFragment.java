/*
 * Base fragment that injects ARouter fields, runs firstLoadData once per view lifetime, and offers
 * a loading dialog and toasts. isFirstLoad is cleared after the first onResume and set again in
 * onDestroyView, so firstLoadData runs again whenever the view is recreated. Unlike the activity
 * version, the show methods here reuse an existing dialog instead of replacing it.
 */
package com.lansadex.lib_base.old2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.lansadex.lib_base.widget.old.CustomProgressDialog;

/**
 * Fragment基类
 */

public class BaseFragment extends Fragment {

    /**
     * True until the first onResume of the current view.
     */
    private Boolean isFirstLoad = true;

    CustomProgressDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    /**
     * Subclass hook; empty by default.
     */
    protected void firstLoadData() {

    }

    public void setTopMarginWithStatusBarHeight(View statusBar) {
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) statusBar.getLayoutParams();
        layout.topMargin += StatusBarUtils.INSTANCE.getStatusBarHeight(requireActivity());
        statusBar.setLayoutParams(layout);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getContext());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            firstLoadData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injects into the host context, while onCreate injects into the fragment itself.
        ARouter.getInstance().inject(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }

    public void showLoadingDialog(String message) {
        // An existing dialog is reused, so the message here applies only when no dialog exists
        // yet.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getContext(), message);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String message, boolean showProgress) {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(getContext(), message, showProgress);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // The field is cleared only when the dialog is showing. A dialog that is not showing stays
        // in the field and is reused by later show calls.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void setProgress(int progress){
        // Ignored unless a dialog is showing.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.setProgress(progress);
        }
    }

    public void showToast(String tips) {
        ToastUtils.showShort(tips);
    }

}
