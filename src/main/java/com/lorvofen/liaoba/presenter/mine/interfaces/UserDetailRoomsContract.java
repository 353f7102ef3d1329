/*
 * Contract for a user's paged room list: the presenter takes page, userId and size, the model asks
 * with userId first, and the view receives the ChatRoom list together with that page and size.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface UserDetailRoomsContract {
    interface View extends BaseView {
        void getRoomList(List<ChatRoom> chatRooms, int page, int size);
    }

    interface Model extends BaseModel {
        Flow<List<ChatRoom>> getRoomList(String userId, int page, int size);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomList(int page, String userId, int size);
    }
}
