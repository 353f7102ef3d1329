/*
 * Contract for a user list: the presenter asks for a page of users of one type, and the view
 * receives the users with a result code.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import java.util.List;

public interface TypeOfChatRoomUserListContract {

    public interface View extends BaseView {

        public void getUserList(int resultCode, List<User> datas);
    }

    public interface Model extends BaseModel {


    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getUserList(int type, int pager);
    }
}
