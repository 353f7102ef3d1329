/*
 * Drives the feedback ticket detail screen through two request styles. Loading the ticket,
 * replying and scoring go through launchRequest with a MainScope that detachView cancels, and each
 * of their callbacks checks mView first. Photo and video uploads instead subscribe RxJava
 * ResultObservers built with getDisposable(). uploadPhotoSuccess hands the view a String, while
 * replyFeedback takes its images as a List<String>.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract;
import com.lorvofen.liaoba.rxjava2.ResultObserver;
import com.velrelin.libs.net.exception.ResponseThrowable;

import java.util.List;

import app.network.RequestFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Loads a feedback ticket, uploads the reply's media, sends the reply and the user's score.
 */
public class FeedbackDetailPresenterImp extends FeedbackDetailContract.Presenter {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * The ticket's user reads it as type 1, the service staff as type 2; a ticket another staff is
     * processing (530) goes to customProcessing.
     */
    @Override
    public void getFeedbackDetailById(boolean isRead, String recordId, String op) {
        // Example: isRead true sends "1" and false sends "2"; recordId and op pass through
        // unchanged.
        RequestFlowsKt.launchRequest(mModel.getFeedbackDetailById(isRead ? "1" : "2", recordId, op), scope, error -> {
            if (mView != null) {
                // Only code 530 is singled out; every other error shows its message.
                if (error.getCode() == 530) {
                    mView.customProcessing();
                } else {
                    mView.showErrorWithStatus(error.getMsg());
                }
            }
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.getFeedbackDetailById(data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void uploadPhoto(String path) {
        // Unlike the flow requests, this result arrives through the onSuccess and onError
        // overrides of ResultObserver, and the subscription is given getDisposable().
        mModel.uploadPhoto(path)
                .subscribe(new ResultObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.msg);
                    }


                    @Override
                    public void onSuccess(String bean) {
                        mView.uploadPhotoSuccess(bean);
                    }
                });
    }

    @Override
    public void uploadVideo(String path) {
        // The view gets the whole VideoBean, not a String as with photos.
        mModel.uploadVideo(path)
                .subscribe(new ResultObserver<VideoBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.msg);
                    }


                    @Override
                    public void onSuccess(VideoBean bean) {
                        mView.uploadVideoSuccess(bean);
                    }
                });
    }

    @Override
    public void replyFeedback(boolean fromUser, String id, String reply, String videoTime, List<String> images, String libIds, boolean close) {
        // The model's reply result is passed to the view as-is through replyFeedback.
        RequestFlowsKt.launchRequest(mModel.replyFeedback(id, reply, videoTime, images, close), scope, error -> {
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.replyFeedback(data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void userEvaluation(String id, String score) {
        // The score is sent as a String, and success carries no data to the view, only the
        // userEvaluation() signal.
        RequestFlowsKt.launchRequest(mModel.userEvaluation(id, score), scope, error -> {
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.userEvaluation();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void detachView() {
        // Cancelling the scope affects the launchRequest calls here; the RxJava uploads are not
        // part of this scope.
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }
}
