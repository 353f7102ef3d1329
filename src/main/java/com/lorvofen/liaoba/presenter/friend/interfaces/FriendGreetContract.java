/*
 * Declares the MVP contract for a friend-greeting screen. It covers loading a user, paging
 * greeting lists, greeting someone and acting on a greeting, fetching recommended users, blocking
 * and following. Presenter methods pair with Model methods that return RxJava Observables, and
 * View callbacks such as getFriendGreetList, greetFriend and actionSuccess receive the results.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FriendGreetContract {

    interface View extends BaseView<Object> {

        void getUserData(User response);

        /**
         * The page number comes back with the response, as both the Presenter and Model requests
         * take a page.
         */
        void getFriendGreetList(int page, ResponseListBean<FriendGreetBean> response);

        //打招呼，成功后回调
        void greetFriend(String targetUid, int type);

        void getRecommendUser(List<String> list);

        void actionSuccess(int action);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getUserInfo(String userId);

        public abstract void getFriendGreetList(int page, List<FriendGreetBean> greets);

        public abstract void getFriendGreetListByUser(String uid);

        /**
         * Presenter.greetFriend takes the message content, while Model.greetFriend takes a
         * targetUid in its place. The View callback receives the target uid and type.
         */
        public abstract void greetFriend(String uid, String content, int type);

        //打招呼操作
        public abstract void greetOperation(String uid, String imId, boolean isGone);

        //获取推荐用户
        public abstract void getRecommendUser();

        //拉黑用户
        public abstract void addToBlack(int action);

        /**
         * Presenter.follow takes an imId, but Model.follow takes a uid.
         */
        public abstract void follow(String imId, boolean isFollow);
    }

    /**
     * Several methods here differ from their Presenter counterparts. greetOperation takes an int
     * action rather than a uid and a boolean isGone, so callers convert between the two.
     */
    interface Model extends BaseModel {

        Observable<String> follow(String uid, boolean isFollow);

        Observable<User> getUserInfo(String userId);

        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetList(int page, List<FriendGreetBean> greets);

        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetListByUser(String uid);

        //打招呼
        Observable<String> greetFriend(String uid, String targetUid, int type);

        //打招呼操作
        Observable<String> greetOperation(String imId, int action);

        //获取推荐用户
        Observable<List<String>> getRecommendUser();

        //拉黑用户
        Observable<String> addToBlack(int action);
    }
}
