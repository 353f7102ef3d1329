/*
 * Declares two turntable flows over one Model: Presenter loads the gift list and starts a game
 * with a chosen TurntableGift for View, and Presenter2 starts, cancels or joins a game by id for
 * View2. Every Model method takes a Context and returns a kotlinx.coroutines flow.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomTurntableContract {


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getTurntableGiftList();

        /**
         * Model.startTheGame takes one boolean, isJoin, in place of isFreeBet and isAllIn, and
         * returns a raw JsonElement; View.startTheGame takes isFreeBet and a TurntableGift.
         */
        public abstract void startTheGame(String roomId,boolean isFreeBet,boolean isAllIn,TurntableGift gift);


    }


    abstract class Presenter2 extends BasePresenter<View2, Model> {

        /**
         * Only startGame's Model call yields a typed result, TurntableResultInfo, which
         * View2.getGameResult takes with a game id; cancel and join yield JsonElement, and their
         * View2 callbacks take just the id.
         */
        public abstract void startGame(String roomId, String gameId);

        public abstract void cancelGame(String roomId, String gameId);

        public abstract void joinGame(String gameId, String game_id);
    }

    interface View2 extends BaseView {
        void getGameResult(String gameId, TurntableResultInfo result);

        void joinTheGame(String gameId);

        void cancelGame(String gameId);

    }


    interface View extends BaseView {
        void startTheGame(boolean isFreeBet, TurntableGift info);

        void getTurnTableGiftList(List<TurntableGift> list);

    }

    interface Model extends BaseModel {
        Flow<List<TurntableGift>> getTurntableGiftList(Context context);
        Flow<JsonElement> startTheGame(Context context, String roomId,boolean isJoin,TurntableGift gift);

        Flow<TurntableResultInfo> startGame(Context context, String roomId, String gameId);

        Flow<JsonElement> cancelGame(Context context, String roomId, String gameId);

        Flow<JsonElement> joinGame(Context context, String roomId, String gameId);
    }
}
