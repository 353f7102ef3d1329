package com.lorvofen.base.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The presenter of a contract. ContractProxy attaches the view and the model while the screen
 * lives and detaches them when it goes; subscriptions added to getDisposable() end with the view.
 */
public class BasePresenter<V extends BaseView, M extends BaseModel> {
    public Context mContext;
    protected V mView;
    protected M mModel;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
        disposable.clear();
    }

    public void attachModel(M model) {
        this.mModel = model;
    }

    public void detachModel() {
        this.mModel = null;
    }

    public boolean isViewBind() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }
}
