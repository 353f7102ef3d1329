/*
 * Sets up fragments whose view is inflated from the ViewBinding class given as the first type
 * argument of the subclass's declaration. A presenter is created through ContractProxy and bound
 * to a model class and the subclass's view. onCreateView inflates or reuses the root, and
 * onViewCreated runs presenter setup, onInitView, onEvent and a first try at the lazy fetch.
 * lazyFetchData runs once per view, as soon as the fragment is user-visible and prepared and has a
 * root. Any of onViewCreated, setUserVisibleHint(true) or onHiddenChanged(false) can reach that
 * state first. The progress HUD works only after the view is prepared.
 */
package com.lorvofen.base.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.velrelin.libs.base.ui.VisibilityFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Deprecated
public abstract class BaseVBFragment<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends VisibilityFragment {

    protected P mPresenter;
    protected Context mContext = null;
    protected VB viewBinding;
    /**
     * True between onPause and onResume.
     */
    protected boolean isPaused = false;
    /**
     * isViewPrepared and hasFetchData are reset in onDestroyView, so a recreated view initializes
     * and fetches again.
     */
    protected boolean isViewPrepared;
    protected boolean hasFetchData;
    protected View rootView;
    protected SVProgressHUD progress;

    protected abstract BaseView getViewImp();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    /**
     * The presenter gets the host activity as context, which is null if the fragment is not
     * attached. With no presenter class, mPresenter stays null.
     */
    private void bindMVP() {
        if (this.getPresenterClazz() != null) {
            this.mPresenter = getPresenterImpl();
            this.mPresenter.mContext = this.getActivity();
            this.bindVM();
        }
    }

    private void bindVM() {
        if (this.mPresenter != null && !this.mPresenter.isViewBind() && this.getModelClazz() != null
                && this.getViewImp() != null) {
            ContractProxy.getInstance().bindModel(this.getModelClazz(), this.mPresenter);
            ContractProxy.getInstance().bindView(this.getViewImp(), this.mPresenter);
            this.mPresenter.mContext = this.getActivity();
        }
    }


    private <T> T getPresenterImpl() {
        return ContractProxy.getInstance().presenter(this.getPresenterClazz());
    }

    /**
     * Checks only the immediate generic superclass, not the chain above it. For extends
     * BaseVBFragment<FooBinding, FooModel, FooPresenter> it calls FooBinding.inflate(inflater,
     * container, false), so the root is not attached to the container. Any failure is printed and
     * leaves viewBinding null.
     */
    private void getVB(LayoutInflater inflater, ViewGroup container) {
        Type type = this.getClass().getGenericSuperclass();
        try {
            if (type instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) type;
                Class<VB> viewBindingClazz = (Class<VB>) p.getActualTypeArguments()[0];
                Method method = viewBindingClazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                this.viewBinding = (VB) method.invoke(null, inflater, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // All four conditions are needed. Setting hasFetchData before the call keeps a second
        // trigger from fetching again for the same view.
        if (this.getUserVisibleHint() && !this.hasFetchData && this.isViewPrepared && rootView != null) {
            this.hasFetchData = true;
            this.lazyFetchData();
        }
    }

    @Deprecated
    protected void lazyFetchData() {
    }

    protected void dismiss() {
        if (this.progress != null && this.progress.isShowing()) {
            this.progress.dismiss();
        }
    }

    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(this.getClass(), 1);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(this.getClass(), 2);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewBinding = null;
        // Unbinds the view and the model from the presenter.
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(this.getViewImp(), this.mPresenter);
            ContractProxy.getInstance().unbindModel(this.getModelClazz(), mPresenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewBinding = null;
        rootView = null;
        isViewPrepared = false;
        hasFetchData = false;
        // Hides any HUD still showing before dropping it; the next view creates a new one.
        dismiss();
        progress = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onStart() {
        if (mPresenter == null) {
            this.bindMVP();
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup is skipped when the binding failed, which also keeps isViewPrepared false, so the
        // HUD methods and the lazy fetch do nothing for this view.
        if (!isViewPrepared && this.viewBinding != null) {
            isViewPrepared = true;
            // The presenter is usually created here, because onViewCreated comes before onStart;
            // onStart only covers the case where it is still null.
            if (mPresenter == null) {
                this.bindMVP();
            }
            this.onInitView(savedInstanceState);
            this.onEvent();
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root still held from an earlier call is detached from its old parent and returned as
        // is, skipping inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            this.getVB(inflater, container);
            if (this.viewBinding != null) {
                rootView = this.viewBinding.getRoot();
            } else {
                // Without a binding, the superclass's view is used.
                rootView = super.onCreateView(inflater, container, savedInstanceState);
            }
        }
        return rootView;
    }


    protected void showHUD(String info) {
        // Returns silently before the view is prepared or after it is destroyed.
        if (!isViewPrepared) {
            return;
        }

        if (progress == null) {
            progress = new SVProgressHUD(this.getContext());
        }
        progress.showWithStatus(info);
    }

    protected void updateHUD(String info) {
        if (!isViewPrepared) {
            return;
        }

        // A first call creates and shows the HUD, then sets the same status again.
        if (progress == null) {
            progress = new SVProgressHUD(this.getContext());
            progress.showWithStatus(info);
        }
        progress.updateStatus(info);
    }

    protected void showHUD(int info) {
        if (!isViewPrepared) {
            return;
        }

        if (progress == null) {
            progress = new SVProgressHUD(this.getContext());
        }
        progress.showWithStatus(this.getString(info));
    }

}
