/*
 * Holds the contracts for a home "mine" area, all sharing an empty Model. MyRoomPresenter and
 * ColumnPresenter both load the user's rooms. ColumnPresenter also submits a column application,
 * which is confirmed through ColumnView.applyColumn with no data. Presenter drives the main View:
 * it pages rooms by type and loads recommended rooms and users. It also creates rooms and runs
 * room actions that take a room id and a list position, and deleteRecentlyRoom hands both back
 * through the view callback of the same name.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.List;

import presenters.ModelPresenter;

public interface HomeMineContract {
    interface Model extends BaseModel {

    }

    interface MyRoomView extends BaseView {

        void getMyRoomList( List<ChatRoom> data);
    }

    public abstract static class MyRoomPresenter extends BasePresenter<MyRoomView, Model> {
        public abstract void getMyRoomList();
    }



    interface View extends BaseView<Object> {

        /**
         * Carries pageIndex alongside the rooms, the same parameter that
         * Presenter.getChatRoomByType takes.
         */
        void getChatRoomByType(List<ChatRoom> data, int resultCode, int pageIndex);

        void getChatRoomRecommendJoinList( List<ChatRoom> data);

        void getRecommendUsers( ChatRoom data);

        void createRoom(ChatRoom data);
        void deleteRecentlyRoom(String roomId, int position);

    }
    public abstract static class ColumnPresenter extends BasePresenter<ColumnView, Model> {
        public abstract void getMyRoomList();
        /**
         * roomId is a boxed Long, unlike the String room ids used elsewhere in this contract.
         */
        public abstract void applyColumn(String categoryName,String startTime,Long roomId,String reason);
    }
    interface ColumnView extends BaseView{
        void getMyRoomList(List<ChatRoom> data);
        void applyColumn();
    }
    public abstract static class Presenter extends ModelPresenter<View, Model> {
        public abstract void getChatRoomByType(int type, int pageIndex);
        public abstract void getRecommendRoom();
        public abstract void getRecommendUsers();
        public abstract void createRoom();
        public abstract void deleteRecentlyRoom(String roomId, int position);
        public abstract void unfollowRoom(String roomId, int position);
        public abstract void exitRoom(String roomId, int position);
        public abstract void joinAllRecommendRooms(List<String> roomList);

    }
}
