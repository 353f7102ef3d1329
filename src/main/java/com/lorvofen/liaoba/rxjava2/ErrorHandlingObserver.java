/*
 * Routes every error from an RxJava stream through one place. A ResponseThrowable's code picks a
 * side effect: 400 sets a shared flag and starts a timer, 411 asks the top screen to handle the
 * balance, and 506 shows an update dialog. The subclass's typed onError(ResponseThrowable) then
 * receives the exception. Any other Throwable is first wrapped with code 1000. The BaseModuleApp
 * flags are shared by all observers, so repeated failures do not repeat the side effects.
 */
package com.lorvofen.liaoba.rxjava2;

import android.app.Activity;
import android.util.Log;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.libs.BaseModuleApp;
import com.velrelin.libs.base.ui.IHandleActivity;
import com.velrelin.libs.net.exception.ResponseThrowable;
import com.velrelin.libs.utils.ActivityManager;
import com.velrelin.lite.R;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import app.util2.ChatDialogs;
import app.util2.AppUtils;

import schedulers.SchedulerProvider;

import tools.MarketUtils;

import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlingObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        ResponseThrowable exception;
        if (e instanceof ResponseThrowable) {
            exception = (ResponseThrowable) e;
            if (exception.code == 400 ) {
                // BaseModuleApp.isInitialized is process-wide: once any observer has handled a
                // 400, later 400s return here and never reach the subclass onError.
                if (BaseModuleApp.isInitialized)
                    return;
                BaseModuleApp.isInitialized = true;
                Log.d("login_exception", "login_exception");
                Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Long value) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                BaseModuleApp.defaultUrl = "";
            } else if (exception.code == 411) {
                // Too little gold: the current screen offers the recharge (IHandleActivity.insufficientBalance).
                Activity topActivity = ActivityManager.getInstance().currentActivity();
                if (topActivity instanceof IHandleActivity) {
                    topActivity.runOnUiThread(((IHandleActivity) topActivity)::insufficientBalance);
                }
            } else if (exception.code == 506) {
                showUpdateRemind();
            }
            // The static type of exception is ResponseThrowable, so this call picks the abstract
            // overload rather than recursing into onError(Throwable). Codes other than 400, 411
            // and 506 come straight here.
            onError(exception);
        } else {
            //未知错误
            exception = new ResponseThrowable(e, 1000);
            onError(exception);
        }
    }

    /**
     * 需要升级
     */
    public void showUpdateRemind() {
        // BaseModuleApp.enabled stays true while the dialog is open, so a second 506 in that time
        // shows nothing.
        if (BaseModuleApp.enabled){
            return;
        }
        Activity topActivity = ActivityManager.getInstance().currentActivity();
        // With no current activity the flag is left unset, so the next 506 tries again.
        if (null == topActivity)
            return;
        // The flag is set before posting to the UI thread, so errors arriving in between already
        // see the dialog as shown.
        BaseModuleApp.enabled = true;
        topActivity.runOnUiThread(() -> {
            ChatDialogs.showFlaggedBooleanDialog(
                    topActivity,
                    AppUtils.getStringRes(R.string.sure),
                    AppUtils.getStringRes(R.string.server_error_code506),
                    confirmed -> {
                        // Cleared on either answer so a later 506 can prompt again; only a
                        // confirmed answer opens the market page.
                        BaseModuleApp.enabled = false;
                        if (confirmed)
                            MarketUtils.openMarket(BaseApplication.getInstance(), "com.android.vending");
                    });
        });
    }


    /**
     * 错误回调
     */
    protected abstract void onError(ResponseThrowable ex);


}
