/*
 * Declares the finger-guessing dialog contract, in which the presenter loads gift options and
 * plays a round through Model flows.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FingerGuessingDialogContract {


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGameGiftList();

        /**
         * Parameter types line up by position with Model.toPlayGame after its Context (String,
         * int, String, int); the FingerGuessingGameResult it yields has no slot in
         * View.getToPlayGameResult, which takes no arguments.
         */
        public abstract void toPlayGame(String type, int roomId, String price, int taskId);

    }


    interface View extends BaseView {

        void getGameGift(FingerGuessingGift info);
        /**
         * Model returns only a list, which getGameGifts matches, while getGameGift takes a single
         * gift.
         */
        void getGameGifts(List<FingerGuessingGift> propBeans);
        void getToPlayGameResult();

        void getGameRecord(List<GameRecord> tasks);

    }


    interface Model extends BaseModel {

        Flow<List<FingerGuessingGift>> getGameGiftList(Context type);

        Flow<FingerGuessingGameResult> toPlayGame(Context context, String roomId, int choice, String giftId, int number);

    }
}
