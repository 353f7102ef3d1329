package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract;
import com.lorvofen.liaoba.rxjava2.ResultObserver;
import com.velrelin.libs.net.exception.ResponseThrowable;

import java.util.List;

/**
 * Only the two upload methods do work; the others return without touching model or view.
 */
public class FeedbackDetailPresenterImp extends FeedbackDetailContract.Presenter {
    @Override
    public void getFeedbackDetailById(boolean isRead, String recordId, String userId) {
    }

    @Override
    public void uploadPhoto(String path) {
        // Errors show the throwable's message through the base view; success goes to the feedback
        // view.
        mModel.uploadPhoto(path)
                .subscribe(new ResultObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.msg);
                    }


                    // The cast reaches uploadPhotoSuccess, declared on
                    // FeedbackDetailContract.View.
                    @Override
                    public void onSuccess(String bean) {
                        ((FeedbackDetailContract.View) mView).uploadPhotoSuccess(bean);
                    }
                });
    }

    @Override
    public void uploadVideo(String path) {
        // Same shape as uploadPhoto, but success delivers a VideoBean to uploadVideoSuccess.
        mModel.uploadVideo(path)
                .subscribe(new ResultObserver<VideoBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.msg);
                    }


                    @Override
                    public void onSuccess(VideoBean bean) {
                        ((FeedbackDetailContract.View) mView).uploadVideoSuccess(bean);
                    }
                });
    }

    @Override
    public void replyFeedback(boolean isHasEvaluate, String orderNo, String replyEvaluation  , String content, List<String> image, String userId, boolean isRead) {
    }

    @Override
    public void userEvaluation(String orderNo, String content) {
    }
}
