/*
 * Defines the contract for collecting a broadcast and for sending one from an image: the presenter
 * takes the same values as the model, minus a Context, and the view learns of success or of an
 * error message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomGatherEditContract {

    interface View extends BaseView{

        void gatherSuccess();

        void sendBroadcastError(String message);
    }

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void gather(int beansId, String sourceId, String replyVoice);


        public abstract void sendBroadcast(String imageKey, String imageUrl);

    }

    interface Model extends BaseModel{

        /**
         * Both model requests emit a String; the view gets only a success call or the error text.
         */
        Flow<String> gather(Context context, int beansId, String sourceId, String replyVoice);

        Flow<String> sendBroadcast(Context context, String imageKey, String imageUrl);

    }
}
