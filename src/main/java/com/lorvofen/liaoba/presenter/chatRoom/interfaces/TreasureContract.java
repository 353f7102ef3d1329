/*
 * Declares the room treasure contract in the same Presenter, Model and View shape, where each
 * Model call returns a Kotlin Flow. Several Presenter methods carry extra arguments that never
 * reach the Model. One example is position, which View.beforehandReceive takes back, so the
 * Presenter must hold on to it across the call. The create, follow and open calls return raw
 * JsonElement results.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;

import kotlinx.coroutines.flow.Flow;

public interface TreasureContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void createTreasure(String id, int praiseAttitude, long audio, int isFollow, int isJoin);

        /**
         * Model.beforehandReceive takes type, id and treasureId in a different order from this
         * method and returns a TreasureBean. The View callback also adds a state int, which is not
         * among this method's parameters.
         */
        public abstract void beforehandReceive(String id, String treasureId, int type, String receiveType, String treasureWordId, int position);

        public abstract void toFollowUser(String userId);

        public abstract void getTreasureReceiveList(int type, String id, int isNew, int page);

        public abstract void getCredit();

        /**
         * Model.openTreasure receives only voice, word and extra; the id and treasureId arguments
         * are not part of that call.
         */
        public abstract void openTreasure(String id, String treasureId, int voice, String word, String extra);
    }

    interface Model extends BaseModel {
        Flow<JsonElement> createTreasure(String id, int praiseAttitude, long audio, int isFollow, int isJoin);

        Flow<TreasureBean> beforehandReceive(int type, String id, String treasureId);

        Flow<JsonElement> toFollowUser(String userId);

        Flow<TreasureReceiveInfo> getTreasureReceiveList(int type, String roomId, int isNew, int page);

        Flow<User> getCredit();

        Flow<JsonElement> openTreasure(int voice, String word, String extra);
    }

    interface View extends BaseView<Object> {
        void createTreasure();

        void beforehandReceive(int type, String treasureId, int position, int state);

        void toFollowUser(String userId, String msg);

        void getTreasureReceiveList(int type, TreasureReceiveInfo treasureReceiveInfo);

        void getCredit(double balance);

        void openTreasure(String content);

        void toDetail(String treasureId);
    }
}
