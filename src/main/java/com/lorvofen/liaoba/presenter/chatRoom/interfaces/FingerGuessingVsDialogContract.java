/*
 * Declares the finger-guessing PK contract: one presenter call maps to a Model.toFingerPk flow
 * whose FingerGuessingVsResult View.getFingerVsResult receives.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;

import kotlinx.coroutines.flow.Flow;

public interface FingerGuessingVsDialogContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Model.toFingerPk takes a Context, roomId, gameId and an int choice, plainer values than
         * these four arguments, which include a ChatRoomMessage.FingerGuessing and a ChatRoomUser.
         */
        public abstract void toFingerPk(String stage, int messageCount, ChatRoomMessage.FingerGuessing room, ChatRoomUser giftId);

    }

    interface View extends BaseView {

        void getFingerVsResult(FingerGuessingVsResult giftId);

    }

    interface Model extends BaseModel {

        Flow<FingerGuessingVsResult> toFingerPk(Context context, String roomId, String gameId, int choice);

    }
}
