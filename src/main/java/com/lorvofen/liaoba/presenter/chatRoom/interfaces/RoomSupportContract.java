/*
 * Defines the room-support contract as an abstract Presenter that screens call, a Model whose
 * methods each return a Kotlin Flow, and a View that the Presenter reports back to. The Model has
 * no methods for getRoomSupportInfo or getRoomSupportHistory, so a Presenter implementation has to
 * produce those results without a matching Model call. Several Presenter methods also take more
 * arguments than their Model counterparts, so the Presenter decides which ones to pass on.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface RoomSupportContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomSupportInfo(String id);

        public abstract void deleteIdentity(String id);

        public abstract void getSupportReward(String id, String roomId);

        /**
         * Results arrive on View.getMemberList rather than a method of the same name, and that
         * callback takes the type value again alongside the list.
         */
        public abstract void getNewMemberList(String roomId, int type, List<ChatRoomOnlineMember> onlineMembers);

        public abstract void sendRemoveMessage(String roomId, String userId, List<ChatRoomOnlineMember> onlineMembers);

        /**
         * Model.quitSupport takes only an id and an isPermanent flag, so an implementation decides
         * how isMember, isVoice, roomId and reason map onto that call. View.quitSupport reports
         * back isSupport, a message and roomId.
         */
        public abstract void quitSupport(boolean isMember, boolean isVoice, String id, String roomId, String reason);

        public abstract void checkSupport(String roomId);

        public abstract void getPermanentInfo(String roomId);

        public abstract void getRoomSupportHistory(String roomId, int type);

        public abstract void uploadRoomSupportInfo(String roomId, String info);
    }

    interface Model extends BaseModel {
        Flow<String> deleteIdentity(String roomId);

        Flow<String> getSupportReward(String id, String roomId);

        Flow<List<ChatRoomOnlineMember>> getNewMemberList(String roomId, int type, List<ChatRoomOnlineMember> onlineMembers);

        Flow<Integer> sendRemoveMessage(String roomId, String userId, List<ChatRoomOnlineMember> onlineMembers);

        Flow<String> quitSupport(String id, boolean isPermanent);

        Flow<Map<String, String>> checkSupport(String roomId);

        Flow<String> getPermanentInfo(String roomId);

        Flow<String> uploadRoomSupportInfo(String roomId, String info);
    }

    interface View extends BaseView {
        void getRoomSupportInfo(RoomSupportInfoBean bean);

        void deleteIdentity();

        void getSupportReward();

        void getMemberList(int type, List<ChatRoomOnlineMember> onlineMembers);

        void quitSupport(boolean isSupport, String message, String roomId);

        void checkSupport(String status, String message, String roomId);

        void getPermanentInfo(boolean isPermanent);

        void showErrorDialog(String message);
    }
}
