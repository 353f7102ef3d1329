/*
 * Declares the lucky-box contracts as nested types of a final class: Presenter drives room info,
 * balance, records and result gifts into View, and WeekRewardPresenter drives the weekly reward
 * into ViewWeekReward. Both use the same Model, whose methods return kotlinx.coroutines flows.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ChatRoomLuckyBoxContract {


    public interface Model extends BaseModel {
        Flow<LuckyBoxInfo> getLuckyBoxInfo(String roomId);

        /**
         * Yields a User, while View.getMyBalance takes a double, so the presenter reduces the User
         * to the balance number.
         */
        Flow<User> getMyBalance(long userId);

        Flow<List<LuckyBoxRecord>> getMyRecord(int page);

        Flow<LuckyBoxRewardInfo> getWeekRewardInfo();

        /**
         * Returns a raw Gson JsonElement rather than a bean, leaving any parsing to the caller.
         */
        Flow<JsonElement> getWeekReward(String rewardId);

        /**
         * The int and String line up with Presenter.getResultGiftList(roundNumber, roomId), and
         * the list is the type View.getResultGiftList takes.
         */
        Flow<List<LuckyBoxGift>> getResultGiftList(int type, String id);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Model.getLuckyBoxInfo has no refresh parameter, so the flag takes effect only inside the
         * presenter.
         */
        public abstract void getLuckyBoxInfo(String roomId, boolean refresh);

        public abstract void getMyBalance(long page);

        public abstract void getMyRecord(int id);

        public abstract void getResultGiftList(int roundNumber, String roomId);


    }

    public interface View extends BaseView<Object> {

        void getDetailInfo(LuckyBoxInfo data);

        void getMyBalance(double balance);

        void getMyRecord(int page, List<LuckyBoxRecord> list);

        void getGiftList(boolean isFromSocket, List<LuckyBoxGift> list);

        void getWinAnnouncement(List<LuckyBoxRecord> list);

        void getRankInfo(LuckyBoxInfo.RankInfo data);

        void getResultGiftList(List<LuckyBoxGift> list);

    }

    // 领取 每周中大奖
    public static abstract class WeekRewardPresenter extends BasePresenter<ViewWeekReward, Model> {
        public abstract void getWeekRewardInfo();

        /**
         * The int has no counterpart in Model.getWeekReward, which takes only the string, while
         * ViewWeekReward.getWeekReward receives a string and an int.
         */
        public abstract void getWeekReward(String day, int status);
    }

    public interface ViewWeekReward extends BaseView<Object> {
        void getWeekRewardInfo(LuckyBoxRewardInfo data);

        void getWeekReward(String id, int position);

    }


}
