/*
 * Declares the MVP contract for a web-view screen that shares content, uploads a photo or video
 * and looks up the user's room. Share methods take the Android view to capture and a ShareTarget.
 * The View declares getShareImage, shareResult, getMyRoom and uploadMediaSuccess as the places
 * results land. The Model returns an RxJava Observable for each capture and upload.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import chatroom.ShareTarget;

import io.reactivex.Observable;

import java.util.List;

public final class WebViewContract {

    public interface View extends BaseView<Object> {

        void shareResult(boolean result);
        void getMyRoom(int catCode, Object code, String roomId);
        void getShareImage(Bitmap bitmap, String shareId, String url, ShareTarget shareTarget, String title);
        /**
         * Photo and video uploads share this one callback, told apart by the int type.
         */
        void uploadMediaSuccess(String path, int type);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sendShareMessage(List<String> forward, String url, String imgUrl, String shareContent);

        /**
         * android.view.View is written in full because the nested View interface shadows that name
         * inside this class.
         */
        public abstract void getShareBitmap(android.view.View view, ShareTarget shareTarget, String url);

        public abstract void getShareImgUrl(android.view.View view, String shareId, ShareTarget shareTarget);

        public abstract void getMyRoom(int mRoomGroup, Object enterOptions);

        public abstract void getSharePath(android.view.View view, String shareId, ShareTarget shareTarget);

        /**
         * Video uploads take a Uri, while uploadPhoto takes a String.
         */
        public abstract void uploadVideo(Uri videoUri);

        public abstract void uploadPhoto(String url);

        public abstract void subscribe(String title, boolean openNotification);
    }

    public interface Model extends BaseModel {

        Observable<Bitmap> getShareBitmap(android.view.View view);

        Observable<String> getShareImgUrl(android.view.View view, String shareId);

        Observable<String> getSharePath(android.view.View view, String user);

        Observable<VideoBean> uploadVideo(Uri videoUri);

        Observable<String> uploadPhoto(String url);

    }
}
