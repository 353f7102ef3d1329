/*
 * Declares two presenter and view pairs for a room's member panels that share one Model. Presenter
 * feeds View with members, paged online lists, abnormal lists and search results, and Presenter2
 * feeds View2 with online lists, the creator's info and search results, and also handles room
 * blocking. Model methods return kotlinx.coroutines flows.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomOnlineViewContract {


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getChatRoomMember(String roomId);
        /**
         * Model.getOnlineList also takes a Context, which the implementation supplies;
         * View.getOnlineList takes an int pageIndex alongside the list.
         */
        public abstract void getOnlineList(String roomId,int page);

        /**
         * Model.getAbnormalList yields an OnlineBean, whereas View.getAbnormalList takes a member
         * list, so the presenter pulls the list out of the bean.
         */
        public abstract void getAbnormalList(String roomId, List<String> list);

        public abstract void searchUser(String roomId, String userId);

    }


    abstract class Presenter2 extends BasePresenter<View2, Model> {

        public abstract void getOnlineList(String messageCount,int term);

        public abstract void getCreatorInfo(String term);

        /**
         * Model.userBlockRoom names the three flags isBlock, deleteRoomRecently and giveUpRole, in
         * that order, and returns a Flow<String>.
         */
        public abstract void userBlockRoom(String messageCount, boolean term, boolean term1, boolean term2);

        public abstract void checkBlockRoom(String roomId);

        public abstract void searchUser(String roomId,String keyword);

    }




    interface Model extends BaseModel {
        Flow<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId);
        Flow<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId,int page);

        Flow<OnlineBean> getAbnormalList(String roomId, List<String> list);

        Flow<Boolean> checkBlockRoom(String roomId);

        Flow<String> userBlockRoom(String roomId, boolean isBlock, boolean deleteRoomRecently, boolean giveUpRole);

        Flow<ChatRoomOnlineMember> getCreatorInfo(String roomId);

        Flow<List<ChatRoomOnlineMember>> searchUser(String roomId, String userId);

    }


    interface View extends BaseView {

        void getChatRoomMember(List<ChatRoomOnlineMember> list);
        void getOnlineList(int pageIndex, List<ChatRoomOnlineMember> list);

        void getAbnormalList(List<ChatRoomOnlineMember> list);

        void searchUser(List<ChatRoomOnlineMember> list);

    }

    interface View2 extends BaseView {

        void getOnlineList(int term, List<ChatRoomOnlineMember> messageVOs);

        void getCreatorInfo(ChatRoomOnlineMember info);

        void searchUser(List<ChatRoomOnlineMember> term);

    }

}
