/*
 * Lets MVVM activities place a CommonToolbar above their bound layout if they choose. Once the
 * binding is created, the root view is captured. It is then either set directly as the content or
 * wrapped with the toolbar in a vertical container, and the toolbar then serves as the support
 * action bar.
 */
package com.lorvofen.liaoba.mvvm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMActivity;
import com.velrelin.libs.base.viewmodel.BaseViewModel;

import statusbar.StatusBarUtils;

public abstract class CommonMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMVVMActivity<V, VM> {

    private CommonToolbar commonToolbar;

    private View rootView;

    /**
     * 当布局创建之后
     */
    @Override
    protected void onBindingView() {
        // The base class must finish binding first, since the root view is read from getBinding()
        // right after.
        super.onBindingView();
        rootView = getBinding().getRoot();
        initContentView();
    }

    /**
     * 是否设置标题栏 默认无标题 ，如果有标题栏，需要自己重写
     * @return ToolBar
     */
    protected CommonToolbar setToolbar() {
        // Called once per onBindingView; a non-null result switches on the wrapped layout.
        return null;
    }
    private void initContentView() {
        // With no root view, no content view is set at all.
        if (rootView == null) {
            return;
        }
        commonToolbar = setToolbar();
        if (commonToolbar != null) {
            LinearLayout container = new LinearLayout(this);
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.setOrientation(LinearLayout.VERTICAL);
            // The container fits system windows while the activity itself is told not to, so the
            // wrapper takes the status bar inset and the toolbar sits below a transparent status
            // bar.
            container.setFitsSystemWindows(true);
            container.addView(commonToolbar);
            container.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(container);

            setSupportActionBar(commonToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The action bar title is hidden, leaving the toolbar's own views to show any
                // title.
                actionBar.setDisplayShowTitleEnabled(false);
            }

            StatusBarUtils.setLightMode(this, false);
            StatusBarUtils.setTransparent(this);
            StatusBarUtils.setFitsSystemWindows(this, false);
        } else {
            //无标题的状态栏
            setContentView(rootView);
        }
    }

    protected final CommonToolbar getCommonToolbar() {
        return commonToolbar;
    }

    /**
     * Setting a toolbar or root view afterwards does not rebuild the content view; the layout is
     * built only in onBindingView.
     */
    protected final void setCommonToolbar(CommonToolbar commonToolbar) {
        this.commonToolbar = commonToolbar;
    }

    protected final View getRootView() {
        return rootView;
    }

    protected final void setRootView(View rootView) {
        this.rootView = rootView;
    }

}
