/*
 * Builds an activity screen from a layout resource and wires it to a presenter created through
 * ContractProxy. onCreate inflates getLayoutId() and may stack a toolbar above it. It then creates
 * and binds the presenter before the subclass hooks onContentViewCreated, onInitView and onEvent
 * run, in that order. The presenter is bound to a model class and to the subclass's view, and is
 * unbound and dropped in onDestroy. onStart creates it again whenever the field is null.
 */
package com.lorvofen.base.baseui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.libs.base.ui.BasicActivity;

import statusbar.StatusBarUtils;

@Deprecated
public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends BasicActivity {

    protected P presenter;
    protected CommonToolbar toolbar;
    protected View contentView;

    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * When no presenter class is resolved, no presenter is created, so presenter stays null and
     * every later use of it checks for null.
     */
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

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    /**
     * Binds only a presenter whose view is not yet bound, and only when both a model class and a
     * view are available; otherwise the presenter keeps just its context.
     */
    private void bindMVP() {
        if (this.presenter != null && !this.presenter.isViewBind() && this.getModelClazz() != null
                && this.getViewImp() != null) {
            ContractProxy.getInstance().bindModel(this.getModelClazz(), presenter);
            ContractProxy.getInstance().bindView(this.getViewImp(), presenter);
            this.presenter.mContext = this;
        }
    }

    protected void onContentViewCreated(View contentView) {
    }

    /**
     * With a toolbar, the content goes below it in a vertical LinearLayout that fits system
     * windows. The toolbar becomes the support action bar with its title hidden, and the status
     * and navigation bar styles are set. setSupportActionBar must come before getSupportActionBar,
     * which otherwise returns null.
     */
    private void initContentView() {
        toolbar = setToolbar();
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

    protected abstract CommonToolbar setToolbar();

    /**
     * Passes 0 here and 1 below, the positions of M and P among <M, P>.
     */
    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(this.getClass(), 0);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(this.getClass(), 1);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 ends onCreate here, so no content view is set and none of the subclass
        // hooks run; the presenter is first created in onStart.
        if (this.getLayoutId() != 0) {
            this.contentView = getLayoutInflater().inflate(this.getLayoutId(), null);
            this.initContentView();
        } else {
            return;
        }
        this.onContentViewCreated(this.contentView);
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
    protected void onStart() {
        if (presenter == null) {
            this.initPresenter();
        }
        super.onStart();
    }

}
