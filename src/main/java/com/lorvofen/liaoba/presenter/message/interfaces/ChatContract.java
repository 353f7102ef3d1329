/*
 * Groups chat contracts around one shared Model, which supplies a set of strings for say-hi and a
 * delete-all call as RxJava Observables. Presenter is generic in its view. This lets
 * GroupChatPresenter inherit image upload, message-list sending and check-result upload while
 * binding GroupChatView, which adds group data. ConversationPresenter drives ConversationView for
 * deleting all conversations and loading the say-hi list.
 */
package com.lorvofen.liaoba.presenter.message.interfaces;

import androidx.collection.ArraySet;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatContract {


    public abstract static class Presenter<view extends View<?>> extends BasePresenter<view, Model> {
        public abstract void uploadImage(String img);

        public abstract void sendMessageList(List<TUIMessageBean> data);

        public abstract void uploadCheckResult(String msgId, String text);
    }

    public interface View<A> extends BaseView<A> {
        void sendMessage(TUIMessageBean data);

        void uploadSuccess(String image);

        /**
         * Reports an outcome by an int type and an info string rather than through a separate
         * callback for each action.
         */
        void actionSuccess(int type, String info);
    }

    public abstract static class ConversationPresenter extends BasePresenter<ConversationView, Model> {

        public abstract void deleteAllConversation();

        public abstract void getSayList();
    }

    public abstract static class GroupChatPresenter extends Presenter<GroupChatView> {

        public abstract void getSimpleGroupData(String groupId);
    }

    public interface GroupChatView extends View<Object> {
        void getGroupData(GroupBean groupBean);
    }

    public interface ConversationView extends BaseView<Object> {
        void deleteAllConversation();

        /**
         * Receives the same ArraySet<String> type that Model.getSayHiList wraps in Observable.
         */
        void getSayHi(ArraySet<String> data);
    }

    public interface Model extends BaseModel {
        Observable<ArraySet<String>> getSayHiList();

        Observable<String> deleteAllConversation();
    }

}
