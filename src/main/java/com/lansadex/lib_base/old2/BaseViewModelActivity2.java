/*
 * Activity base that joins a ViewBinding and a BaseViewModel2. onCreate gets both from the
 * subclass factories, sets the binding root as content, then observes the model's loading and
 * finish data before calling initView. Both factories must return non-null, and initView runs only
 * after the model exists.
 */
package com.lansadex.lib_base.old2;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Activity，使用viewBinding和ViewModel
 */
public abstract class BaseViewModelActivity2<T extends BaseViewModel2, B extends ViewBinding> extends BaseActivity {

    protected B binding;
    protected T model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        setContentView(binding.getRoot());
        this.model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        // Status 1001 shows the loading dialog with the model's tip, and 1002 hides it; other
        // codes are ignored.
        this.model.loadingViewData.observe(this, it -> {
            switch (it.getStatus()) {
                // 显示加载框
                case 1001:
                    showLoadingDialog(it.getLoadingTips());
                    break;
                // 隐藏加载框
                case 1002:
                    hideLoadingDialog();
                    break;
            }
        });
        // Any value posted to finishActivityData finishes this activity.
        this.model.finishActivityData.observe(this, it -> finish());
        initView();
    }


    /**
     * 获取ViewBinding
     */
    protected abstract B createViewBinding();

    /**
     * 获取ViewModel
     */
    protected abstract T createViewModel();

    /**
     * 初始化，例如，加载数据用户数据
     */
    protected abstract void initView();
}
