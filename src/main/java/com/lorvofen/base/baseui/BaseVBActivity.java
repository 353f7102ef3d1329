/*
 * Sets up activities whose content comes from a ViewBinding class named as the first type argument
 * of the subclass's declaration. onCreate inflates that binding by reflection and uses its root as
 * content, optionally under a toolbar. It then creates and binds a presenter through ContractProxy
 * before calling onInitView and onEvent. It also forces the default font scale on its Resources
 * and offers a lazily created progress HUD that is reused for each show. On API levels N through P
 * it swallows exceptions thrown by super.onResume.
 */
package com.lorvofen.base.baseui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import statusbar.StatusBarUtils;

public abstract class BaseVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends RxAppCompatActivity {

    protected P presenter;
    protected CommonToolbar toolbar;
    protected VB viewBinding;
    protected View contentView;
    private SVProgressHUD progressHud;

    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private void initPresenter() {
        if (this.getPresenterClazz() != null) {
            this.presenter = createPresenter();
            this.presenter.mContext = this;
            this.bindMVP();
        }
    }

    private <T> T createPresenter() {
        return ContractProxy.getInstance().presenter(this.getPresenterClazz());
    }

    protected abstract BaseView getViewImp();

    protected abstract CommonToolbar setToolbar();

    private void bindMVP() {
        if (this.presenter != null && !this.presenter.isViewBind() && this.getModelClazz() != null
                && this.getViewImp() != null) {
            ContractProxy.getInstance().bindModel(this.getModelClazz(), presenter);
            ContractProxy.getInstance().bindView(this.getViewImp(), presenter);
            this.presenter.mContext = this;
        }
    }


    /**
     * Walks up from the runtime class; at each level whose generic superclass is parameterized,
     * the first type argument is taken as the binding class and its static inflate(LayoutInflater)
     * is invoked. For a class declared as extends BaseVBActivity<FooBinding, FooModel,
     * FooPresenter>, the first step already finds FooBinding. A failed lookup or call is printed
     * and the search moves one level up. Reaching the top without a binding throws.
     */
    private void initViewBinding() {
        Type type = this.getClass().getGenericSuperclass();
        Class<?> clazz = this.getClass().getSuperclass();
        while (clazz != null) {
            try {
                if (type instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) type;
                    Class<VB> viewBindingClazz = (Class<VB>) p.getActualTypeArguments()[0];
                    Method method = viewBindingClazz.getDeclaredMethod("inflate", LayoutInflater.class);
                    this.viewBinding = (VB) method.invoke(null, this.getLayoutInflater());
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            type = clazz.getGenericSuperclass();
            clazz = clazz.getSuperclass();
        }
        if (this.viewBinding == null) {
            throw new IllegalArgumentException("There is no generic of ViewBinding.");
        }
    }

    @Override
    public Resources getResources() {//还原字体大小为默认大小
        Resources res = super.getResources();
        // Any scale other than exactly 1 is replaced by a default Configuration on the same
        // Resources object, so the system font-size setting is undone each time resources are
        // fetched.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    // Marks the Activity's super call as made after onResume threw
    private void callUpActivity() {
        try {
            // Sets Activity's private mCalled flag through reflection, the flag the framework
            // reads to check that a lifecycle super method ran; a missing field or denied access
            // is only printed.
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(this, true);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();


    private void initContentView() {
        toolbar = setToolbar();
        // A toolbar puts the binding root below it in a vertical LinearLayout and becomes the
        // support action bar with its title hidden; without one, the root is set directly.
        if (toolbar != null) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setFitsSystemWindows(true);
            linearLayout.addView(toolbar);
            linearLayout.addView(contentView, this.layoutParams);
            setContentView(linearLayout);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            StatusBarUtils.setStatusBarDarkFont(this, false);
            StatusBarUtils.setTranslucentStatus(this);
            StatusBarUtils.setNavigationBarDarkFont(this, false);
        } else {
            setContentView(contentView);
        }
    }

    /**
     * Passes 1 here and 2 below, the positions of M and P among <VB, M, P>, since the binding
     * holds position 0.
     */
    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(this.getClass(), 1);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(this.getClass(), 2);
    }

    public void dismissHUD() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void showHUD(int resId) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(resId));
    }

    public void showHUD(String resStr) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(resStr);
    }

    /**
     * With no HUD yet, one is created and shown with the text, and then updateStatus sets the same
     * text again; an existing HUD only has its status changed.
     */
    public void updateHUD(String resStr) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
            progressHud.showWithStatus(resStr);
        }
        progressHud.updateStatus(resStr);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The binding must exist before its root is taken. The content view
        // must also be set before the presenter and the subclass hooks run, so onInitView can
        // reach views through viewBinding.
        this.initViewBinding();
        this.contentView = viewBinding.getRoot();
        this.initContentView();
        this.initPresenter();
        this.onInitView(savedInstanceState);
        this.onEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            ContractProxy.getInstance().unbindView(this.getViewImp(), this.presenter);
            ContractProxy.getInstance().unbindModel(this.getModelClazz(), this.presenter);
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        // An exception from super.onResume is caught only on API levels 24 to 28; the flag is then
        // marked and the exception printed instead of propagating.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                super.onResume();
            } catch (java.lang.Exception e) {
                callUpActivity();
                e.printStackTrace();
            }
        } else {
            super.onResume();
        }
    }

    @Override
    protected void onStart() {
        // Creates the presenter before super.onStart only when the field is null; with no
        // presenter class it stays null and this check repeats on each start.
        if (presenter == null) {
            this.initPresenter();
        }
        super.onStart();
    }
}
