/*
 * Implements the photo viewer's presenter. A one-second RxJava ticker reports elapsed ticks to the
 * View. Two download overloads save an image either from a URL or by copying a local File. They
 * report the outcome only as a toast built from the application context, so the View is not
 * involved.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.lorvofen.liaoba.rxjava2.ResultObserver;
import com.velrelin.libs.net.exception.ResponseThrowable;
import com.velrelin.lite.R;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import schedulers.SchedulerProvider;

import toast.ToastUtils;

import worker.WorkerSchedulers;

public class PhotoViewPresenterImp extends PhotoViewContract.Presenter {

    @Override
    public void countdown(long duration) {
        if (mModel == null) return;
        // interval(1, 1, SECONDS) emits 0, 1, 2 and so on, starting one second after subscription,
        // and take(duration) stops after that many items. For a duration of 3, the View gets 0, 1
        // and 2 at one, two and three seconds, which is the elapsed tick index, not the time
        // remaining. A duration of 0 completes with no ticks.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(duration)
                .subscribeOn(WorkerSchedulers.computation())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ResultObserver<Long>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        if (mView != null) {
                            mView.countdown(aLong);
                        }
                    }
                });
    }

    @Override
    public void downLoadImage(String url) {
        if (mModel == null) return;
        // The returned path is not used; only the success or failure of loadImage decides which
        // toast appears.
        mModel.loadImage(url).subscribe(new ResultObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_failure);
            }

            @Override
            public void onSuccess(String path) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_success);
            }
        });
    }

    @Override
    public void downLoadImage(File path) {
        if (mModel == null) return;
        mModel.copyImage(path).subscribe(new ResultObserver<Boolean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_failure);
            }

            @Override
            public void onSuccess(Boolean s) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_success);
            }
        });
    }
}
