/*
 * Contract for chat-room lists by room kind. Each presenter method pages one kind of room, or a
 * family's rooms by familyId. The view gets every one of these lists through the same
 * getChatRoomList callback with a result code, and getGameRecord is a separate callback for game
 * records.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;

import java.util.List;

public interface TypeOfChatRoomListContract {

    public interface View extends BaseView {

        void getChatRoomList(int resultCode, List<ChatRoom> datas);

        void getGameRecord(List<GameRecord> datas);
    }

    public interface Model extends BaseModel {


    }


    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getPkChatRoomList(int pager);

        public abstract void getStarChatRoomList(int pager);

        public abstract void getFingerChatRoom(int pager);

        public abstract void getRedPacketChatRoom(int pager);

        public abstract void getTurnChatRoomList(int pager);

        public abstract void getFamilyRooms(String familyId,int pager);
    }
}
