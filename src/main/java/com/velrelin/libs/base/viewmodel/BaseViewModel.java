package com.velrelin.libs.base.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.velrelin.libs.net.exception.ApiErrorException;

import app.livedata.NullAllowedLiveData;
import app.util2.AppUtils;
import kotlin.Triple;

/**
 * Base of the app's view models. Screens observe isLoading for the loading overlay, onErrorAction
 * for toasts and onErrorDialog for tip dialogs: the message, whether the dark room style is used,
 * and the confirm button's action.
 */
public class BaseViewModel extends ViewModel {
    private final NullAllowedLiveData<Boolean> isLoading = new NullAllowedLiveData<>();
    private final NullAllowedLiveData<String> onErrorAction = new NullAllowedLiveData<>();
    private final NullAllowedLiveData<Triple<String, Boolean, View.OnClickListener>> onErrorDialog =
            new NullAllowedLiveData<>();

    public NullAllowedLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading.postValue(loading);
    }

    public NullAllowedLiveData<String> getOnErrorAction() {
        return onErrorAction;
    }

    public NullAllowedLiveData<Triple<String, Boolean, View.OnClickListener>> getOnErrorDialog() {
        return onErrorDialog;
    }

    /**
     * A failed request is shown as a toast of its message.
     */
    public void onError(ApiErrorException e) {
        onErrorAction.postValue(e.getMsg());
    }

    public void showToast(String tips) {
        onErrorAction.postValue(tips);
    }

    /**
     * 0 is no resource, so nothing is shown.
     */
    public void showToast(int resId) {
        if (resId != 0) {
            showToast(AppUtils.getStringRes(resId));
        }
    }

    public void showTipDialog(int resId) {
        showTipDialog(AppUtils.getStringRes(resId));
    }

    public void showTipDialog(String msg) {
        showTipDialog(msg, false, null);
    }

    public void showTipDialog(String msg, boolean darkStyle) {
        showTipDialog(msg, darkStyle, null);
    }

    public void showTipDialog(String msg, boolean darkStyle, View.OnClickListener onConfirm) {
        onErrorDialog.postValue(new Triple<>(msg, darkStyle, onConfirm));
    }
}
