/*
 * Implements the feedback screen's presenter using two async styles. Submitting feedback is a
 * Kotlin Flow launched in a main-thread coroutine scope. Block-room checks, media conversion and
 * photo or video uploads are RxJava observables, each subscribed with a ResultObserver built from
 * getDisposable(). Results reach the screen only through View callbacks. detachView cancels the
 * coroutine scope before the base class detaches, so pending Flow work stops when the screen goes
 * away.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import app.picture.MediaUtilsKt;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.rxjava2.ResultObserver;
import com.velrelin.libs.net.exception.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import app.network.RequestFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import schedulers.SchedulerProvider;

import worker.WorkerSchedulers;

public class FeedBackPresenterImp extends FeedBackContract.Presenter {
    public boolean isMBlockRoom = false;//是否在房间屏蔽名单
    public boolean isBlock = false;
    public ChatRoom roomInfo = null;
    public boolean isNotTourist = false;
    /**
     * Created with MainScope, so Flow callbacks run on the main thread. It lives until detachView
     * cancels it, and coroutines launched in it after that are cancelled at once.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Opens a feedback ticket (submit) with the uploaded images or video.
     */
    @Override
    public void toFeedBack(String type, String content, String orderNumber, boolean isVideo, String videoTime, List<String> images) {
        // launchRequest takes the Flow, the scope, an error handler and a success handler. Both
        // handlers are Kotlin lambdas and so must return Unit.INSTANCE. Each checks mView for null
        // because the view may already be detached when the request finishes.
        RequestFlowsKt.launchRequest(mModel.toFeedBack(type, content, orderNumber, isVideo, videoTime, images), scope, error -> {
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.feedBackSuccess();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void detachView() {
        // The scope is cancelled first so that no Flow callback fires during or after the base
        // detach.
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }

    @Override
    public void checkBlockRoom(String roomId) {
        if (mModel == null) {
            return;
        }
        mModel.checkBlockRoom(roomId).subscribe(new ResultObserver<Boolean>(getDisposable()) {

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Errors are ignored, so after a failed check isMBlockRoom keeps its previous
                // value, which is false unless an earlier check set it.
                isMBlockRoom = aBoolean;
            }

            @Override
            protected void onError(ResponseThrowable responseThrowable) {

            }
        });
    }

    @Override
    public void handleMedia(LocalMedia media) {
        // Runs toMediaBean on an IO worker and delivers the single MediaBean on the main thread.
        // The isDisposed check skips onNext if the subscription was disposed while the conversion
        // was running.
        Observable.create((ObservableOnSubscribe<MediaBean>) emitter -> {
            MediaBean mediaBean = MediaUtilsKt.toMediaBean(media);
            if (!emitter.isDisposed()) {
                emitter.onNext(mediaBean);
            }
        }).subscribeOn(WorkerSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ResultObserver<MediaBean>(getDisposable()) {
                    @Override
                    public void onSuccess(MediaBean mediaBean) {
                        if (mView != null) {
                            mView.handleMedia(mediaBean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.msg);
                        }
                    }
                });
    }

    @Override
    public void uploadPhoto(String photoPath) {
        mModel.uploadPhoto(photoPath).subscribe(new ResultObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.msg);
            }

            @Override
            public void onSuccess(String url) {
                mView.uploadPhotoSuccess(url);
            }
        });
    }

    @Override
    public void uploadVideo(String videoPath) {
        mModel.uploadVideo(videoPath).subscribe(new ResultObserver<VideoBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.msg);
            }

            @Override
            public void onSuccess(VideoBean videoBean) {
                mView.uploadVideoSuccess(videoBean);
            }
        });
    }
}
