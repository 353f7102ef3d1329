/*
 * Defines the room detail dialog contract: loading room info, sticking a room to the top,
 * following it, giving up a role, becoming a member, admin recommendation and room blocking. The
 * first five model calls take a Context and return Flows; the last three take plain values only.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomDetailDialogContract {

    interface View extends BaseView{

        void getChatRoomInfo(ChatRoom chatRoom);

        /**
         * toStickRoom and attention take an int operation, while giveUpRole and toMember take
         * nothing.
         */
        void toStickRoom(int operation);

        void attention(int operation);

        void giveUpRole();

        void toMember();
    }

    abstract class Presenter extends BasePresenter<View, ChatRoomDetailDialogContract.Model>{

        public abstract void getChatRoomInfo(String roomId);

        public abstract void toStickRoom(String roomId , int operation);

        public abstract void roomAttention(String roomId , int operation);

        public abstract void giveUpRole(String roomId);

        public abstract void toMember(String roomId);

        /**
         * 房间管理员推荐声音广播
         */
        public abstract void adminRecommendRoom(ChatRoom roomId);
        /**
         * 检查拉黑
         */
        public abstract void checkBlockRoom(String roomId);
        /**
         * 拉黑
         */
        public abstract void userBlockRoom(String blockRoomId, boolean blocked, boolean blackList, boolean isBlock);
    }

    /**
     * Presenter.adminRecommendRoom takes a whole ChatRoom, but Model.adminRecommendRoom takes
     * three ints: adminRecommend, roomId and operationType.
     */
    interface Model extends BaseModel{
        Flow<ChatRoom> getChatRoomInfo(Context context, String roomId);

        Flow<Object> toMember(Context context, String roomId);

        /**
         * Emits a String, while the neighbouring operations emit Object.
         */
        Flow<String> toStickRoom(Context context, String roomId , int operation);

        Flow<Object> roomAttention(Context context, String roomId , int operation);

        Flow<Object> giveUpRole(Context context, String roomId);

        /**
         * 房间管理员推荐声音广播
         */
        Flow<Object> adminRecommendRoom(int adminRecommend, int roomId, int operationType);
        /**
         * 检查拉黑
         */
        Flow<Boolean> checkBlockRoom(String roomId);

        /**
         * Takes the same four values, in the same order, as Presenter.userBlockRoom.
         */
        Flow<Object> userBlockRoom(String blockRoomId, boolean blocked, boolean blackList, boolean isBlock);

    }
}
