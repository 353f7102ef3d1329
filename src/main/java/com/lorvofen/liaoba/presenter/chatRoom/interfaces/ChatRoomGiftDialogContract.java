/*
 * Declares the gift-dialog MVP contract, in which a Presenter, bound through BasePresenter to a
 * View and a Model, turns dialog actions into Model calls: loading gift lists, reading credit,
 * giving gifts, using backpack props and pinning a room. Every Model method returns a
 * kotlinx.coroutines Flow, while View methods take plain values, so results reach the View only
 * through a Presenter implementation that collects those flows and reshapes them. Several names
 * are overloaded on each layer, and the overloads differ in parameter count and in result element
 * type.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.GiftCache;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomGiftDialogContract {


    /**
     * Methods here return void, and their Model counterparts often take different types or extra
     * arguments, so each implementation converts its inputs before calling the Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Overloaded by getGiftList(roomId, gender, sort) below; the Model likewise has a
         * two-string form yielding GiftCache lists and a form with an extra int yielding Gift
         * lists.
         */
        public abstract void getGiftList(String roomId);

        public abstract void getGiftListByUser(String collectType, String receiver);

        public abstract void getCredit();

        public abstract void gatherUser(int type, String id, String index, String onlineNum, int count);

        public abstract void createTreasure(String giftId, int count, String effectFlag, int type);

        /**
         * Model.giftGiveNew takes String, String, String, int, String, boolean, int and yields a
         * GiftGiveResult, the type that View.giftGiveResultNew and View.GiftGibeResult both
         * receive.
         */
        public abstract void giftGiveNew(String sender, String termType, PropsBean term, int count, String token, int giftSource);

        /**
         * Seat-wide and online-wide giving share one shape here, and their Model methods take
         * String, String, int, String and return GiftGiveResult.
         */
        public abstract void giftGiveAllOnSeat(String sender, PropsBean term, int count, String term2);

        public abstract void giftGiveAllOnline(String sender, PropsBean term, int count, String term2);

        public abstract void getBagList(int term1, int count);

        public abstract void getWeekStarList();

        public abstract void checkIsGarteVia();

        public abstract void toStickRoom(String roomId, int days, String payLock, int payCount);

        public abstract void getGiftList(String roomId, String gender, int sort);

        /**
         * Model.getGiftCache(String) yields GiftCache lists and getGiftCache(String, int) yields
         * Gift lists; View.getGiftCache takes List<Gift>, matching the two-argument form's element
         * type.
         */
        public abstract void getGiftCache(String gender);

        public abstract void getGiftCache(String gender, int type);

        public abstract void sendBroadcast(String messageCount, String term, String giftId, int sort);

        public abstract void getGiftListByUser(String giftId, String roomId, int type);

        public abstract void sentProp(String giftId, String receiver, PropsBean props, int type, int count);

        public abstract void consumeVip(String type, int merchantOrderNo, int protocol, double quantity);

        public abstract void giftGiveNew(String protocol, String tipId, PropsBean giftId, int type, String protocolType, int isActive, int redpacketAmount);

        public abstract void editInfo(String isLock, String password, String unsetPasswordT, int type);
    }

    /**
     * Methods taking a Context (editInfo, consumeVip, toStickRoom, sendBroadcast) need the
     * implementation calling them to supply one, since the Presenter signatures carry none.
     */
    interface Model extends BaseModel {
        Flow<String> sentProp(String term, String messageCount, String giftId, int type);

        Flow<TreasureBean> createTreasure(String term, String messageCount, String giftId, String type, String term1, String emoticonId);

        Flow<String> editInfo(Context term, String propsBean, String term1, String isLock);

        Flow<CommonConfigBean> checkIsGarteVia();

        Flow<ArrayList<BackpackBean>> getBagList(int term, int messageCount);

        Flow<GiftGiveResult> giftGiveNew(String term, String giftCount, String giftId, int term1, String messageCount, boolean term2, int giftSource);

        Flow<List<GiftCache>> getGiftList(String term, String messageCount);

        Flow<List<Gift>> getGiftList(String term, String messageCount, int term1);

        Flow<String> consumeVip(Context term, String messageCount);

        Flow<GiftGiveResult> giftGiveAllOnline(String term, String messageCount, int giftId, String giftCount);

        Flow<List<Gift>> getBannerGift();

        Flow<ActiveBannerInfo> getWeekStarList();

        Flow<List<Gift>> getGiftListByUser(String term, String messageCount, int term1);

        Flow<List<GiftCache>> getGiftListByUser(String term, String messageCount);

        Flow<GiftGiveResult> giftGiveAllOnSeat(String term, String messageCount, int giftId, String giftCount);

        Flow<String> gatherUser(int term, String messageCount, String giftId, String giftCount);

        Flow<List<GiftCache>> getGiftCache(String term);

        Flow<User> getCredit();

        Flow<String> toStickRoom(Context term, String messageCount, int giftId, String giftCount);

        Flow<List<Gift>> getGiftCache(String term, int messageCount);

        Flow<String> sendBroadcast(Context term, String messageCount, String gameId, String giftCount);
    }

    interface View extends BaseView {

        /**
         * Receives a double although Model.getCredit yields a User, so the presenter reduces the
         * User to one number.
         */
        void getCredit(double credit);

        void GiftGibeResult(GiftGiveResult giftGiveResult, Gift gifts, int type);

        void giftGiveResultNew(GiftGiveResult giftGiveResult, PropsBean sendPropSuccess, String propBeans, int state, int type, int activity);

        /**
         * Receives a boolean, while Model.checkIsGarteVia yields a CommonConfigBean, so the
         * presenter collapses it.
         */
        void checkIsGarteVia(boolean amount);

        void getGiftList(int type, List<Gift> gifts);

        void getGiftCache(int giftId, List<Gift> type);

        void getBagList(List<BackpackBean> type, int gameId);

        void usePropFail();

        void usePropSuccess(int type, int sort);

        void getWeekStarList(List<User> messageCount, String giftId);

        void sentProp(PropsBean giftId, int messageCount, int type);

        void sendBroadcastError(int code, String amount);


    }
}
