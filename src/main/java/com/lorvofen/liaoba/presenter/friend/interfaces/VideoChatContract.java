/*
 * Declares the one-to-one video call contract: the Presenter starts, accepts or cancels a call and
 * blocks a user. The View receives channel details, accepted call info, cancellation, errors and
 * action codes. Every Model call returns a Kotlin Flow of raw JSON.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;

import kotlinx.coroutines.flow.Flow;

/**
 * Final holder for the video chat contract.
 */
public final class VideoChatContract {
    public interface View extends BaseView<Object> {

        void cancelCall();

        void error(int code, String message);

        /**
         * Channel name and token match the video_info that the Model's startCall returns.
         */
        void onCallChannelInfo(String channelName, String token);

        void action(int action);

        void acceptCall(VideoChatInfoBean info);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void block(String userId);

        /**
         * A call starts from a user id; acceptance and cancellation then refer to the call id.
         */
        public abstract void startCall(String userId);

        public abstract void cancelCall(String callId);

        public abstract void acceptCall(String callId);
    }

    public interface Model extends BaseModel {

        /** The call's video_info: its channel and the caller's token. */
        Flow<JsonElement> startCall(String userId);

        Flow<JsonElement> acceptCall(String callId);

        Flow<JsonElement> cancelCall(String callId);
    }
}
