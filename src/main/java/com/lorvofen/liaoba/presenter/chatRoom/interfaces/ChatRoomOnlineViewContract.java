package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds two presenter/view pairs, Presenter with View and Presenter2 with View2, over one shared
 * Model.
 */
public interface ChatRoomOnlineViewContract {


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getChatRoomMember(String roomId);
        /**
         * Model.getOnlineList also takes a Context, which the presenter must supply because it
         * receives none here.
         */
        public abstract void getOnlineList(String roomId,int page);

        public abstract void getAbnormalList(String messageVOs, List<String> messageCount);

        public abstract void searchUser(String backpackBean, String term);

    }


    /**
     * Shares Model with Presenter but reports to View2, whose callbacks differ from View's.
     */
    abstract class Presenter2 extends BasePresenter<View2, Model> {

        public abstract void getOnlineList(String messageCount,int term);

        public abstract void getCreatorInfo(String term);

        /**
         * The three booleans map one to one onto Model.userBlockRoom, so argument order must
         * match.
         */
        public abstract void userBlockRoom(String messageCount, boolean term, boolean term1, boolean term2);

        public abstract void checkBlockRoom(String roomId);

        public abstract void searchUser(String roomId,String keyword);

    }




    interface Model extends BaseModel {
        Flow<List<ChatRoomOnlineMember>> getChatRoomMember(Context term, String messageCount);
        Flow<List<ChatRoomOnlineMember>> getOnlineList(Context term, String messageCount,int type);

        /**
         * Yields an OnlineBean, while View.getAbnormalList takes a member list, so the presenter
         * unpacks it.
         */
        Flow<OnlineBean> getAbnormalList(String term, List<String> messageCount);

        Flow<Boolean> checkBlockRoom(String messageCount);

        Flow<String> userBlockRoom(String term, boolean messageCount, boolean term1, boolean term2);

        Flow<ChatRoomOnlineMember> getCreatorInfo(String messageCount);

        Flow<List<ChatRoomOnlineMember>> searchUser(String term, String messageCount);

    }


    interface View extends BaseView {

        void getChatRoomMember(List<ChatRoomOnlineMember> messageVOs);
        /**
         * The leading int accompanies the list, in the same order as in View2.getOnlineList.
         */
        void getOnlineList(int term, List<ChatRoomOnlineMember> messageVOs);

        void getAbnormalList(List<ChatRoomOnlineMember> mData);

        void searchUser(List<ChatRoomOnlineMember> mData);

    }

    interface View2 extends BaseView {

        void getOnlineList(int term, List<ChatRoomOnlineMember> messageVOs);

        void getCreatorInfo(ChatRoomOnlineMember info);

        void searchUser(List<ChatRoomOnlineMember> term);

    }

}
