/*
 * Pairs a paged member-list request, keyed by page and room id, with a View callback that receives
 * the ChatRoomOnlineMember list together with a page number; the Model adds no methods to
 * BaseModel.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

public final class ChatRoomMembershipContract {

    public static abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void getMemberList(int page, String roomId);
    }

    public interface View extends BaseView<Object> {

        void getMemberList(List<ChatRoomOnlineMember> list, int page);
    }

    public interface Model extends BaseModel {
    }
}
