/*
 * Ties a country chat-room screen to its presenter: getChatRoomList asks for a page of rooms by
 * country code and type, and the view receives a result code with the list.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.List;

import presenters.ModelPresenter;

public interface ChatRoomOfCountryContract {
    interface View extends BaseView<Object> {

        void getChatRoomList(int resultCode, List<ChatRoom> data);
    }

    interface Model extends BaseModel {

    }

    public abstract static class Presenter extends ModelPresenter<View, Model> {
        public abstract void getChatRoomList(int pager, String countryCode, String type);
    }
}
