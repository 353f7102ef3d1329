/*
 * Declares the MVP contract for the feedback screen. The Presenter handles picked or captured
 * media, photo and video uploads, a room block check and the final feedback submission, and the
 * View declares a callback for each of these results. The Model returns RxJava Observables for the
 * uploads and the block check, but returns a Kotlin Flow of raw JSON for the submission.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface FeedBackContract {

    interface View extends BaseView {

        void handleMedia(MediaBean mediaBean);
        //反馈成功
        void feedBackSuccess();
        //获取反馈类型列表
        void getFeedBackList(List<FeedBackType> typeList);

        /**
         * The String here matches the Observable<String> that Model.uploadPhoto emits.
         */
        void uploadPhotoSuccess(String url);
        /**
         * The VideoBean here matches the Observable<VideoBean> that Model.uploadVideo emits.
         */
        void uploadVideoSuccess(VideoBean bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /***
         * 拍照 录像 相册 回调
         * @param media
         */
        public abstract void handleMedia(LocalMedia media);

        /**
         * The Model answers this check with an Observable<Boolean>.
         */
        public abstract void checkBlockRoom(String roomId);

        public abstract void uploadPhoto(String url);

        public abstract void uploadVideo(String url);

        /***
         * 反馈
         * @param typeId 反馈类型
         * @param nick 昵称
         * @param content 反馈内容
         * @param type 反馈对象
         * @param roomId 房间id
         * @param urlArr 图片地址
         */
        public abstract void toFeedBack(String typeId, String nick, String content, boolean type, String roomId, List<String> urlArr);

    }

    interface Model extends BaseModel {
        Observable<String> uploadPhoto(String url);

        Observable<Boolean> checkBlockRoom(String roomId);

        /**
         * Presenter.toFeedBack and Model.toFeedBack take different parameters: a nick and roomId
         * on one side, an orderNumber, isVideo flag and videoTime on the other. The arguments
         * therefore can't be passed straight through.
         */
        Observable<VideoBean> uploadVideo(String url);

        /**
         * Opens a feedback ticket (submit).
         */
        Flow<JsonElement> toFeedBack(String type, String content, String orderNumber, boolean isVideo, String videoTime, List<String> images);
    }
}
