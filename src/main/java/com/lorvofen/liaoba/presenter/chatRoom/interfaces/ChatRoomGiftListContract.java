/*
 * Declares a one-call contract in which Presenter.getGiftList(type, id) maps to a Model flow of
 * Gift lists, whose result View.onGiftList receives.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomGiftListContract {

    interface View extends BaseView {
        void onGiftList(List<Gift> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGiftList(int type, String id);
    }

    interface Model extends BaseModel {

        Flow<List<Gift>> getGiftList(int one, String id);

    }
}
