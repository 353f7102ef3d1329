/*
 * Defines a chat room blacklist contract: the presenter loads pages or search results of blocked
 * members and removes entries, and the view receives the lists or the removed user.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomBlackListContract {

    interface View extends BaseView{

        void getBlackList(int queryTypeId, List<BlackMember> userDataBeanList);

        void getSearchList(List<BlackMember> userDataBeanList);

        /**
         * phoneId is an int here, while the presenter and model take it as a String.
         */
        void removeBlackList(int phoneId ,String userId);
    }

    abstract class Presenter extends BasePresenter<View, ChatRoomBlackListContract.Model>{

        public abstract void getBlackList(String phoneId, int queryTypeId);

        /**
         * Takes two user ids, while Model.removeBlackList takes only one, besides phoneId and a
         * Context.
         */
        public abstract void removeBlackList(int phoneId, String userId, String userIdOther);

        public abstract void getSearchList(String phoneId, String searchKey);
    }

    interface Model extends BaseModel{

        /**
         * queryTypeId passes straight through from the presenter; the model also needs a Context.
         */
        Flow<List<BlackMember>> getBlackList(Context context, String phoneId, int queryTypeId );

        Flow<Object> removeBlackList(Context context, String phoneId, String userId );

        Flow<List<BlackMember>> getSearchList(String phoneId, String searchKey);
    }
}
