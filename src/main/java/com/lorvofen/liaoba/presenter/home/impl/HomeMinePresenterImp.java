/*
 * Backs the home "mine" room list. A page-one request shows the cached rooms for its category
 * once, then claims the loading flag if a model exists. All other actions here are empty.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;

import java.util.List;

import app.users.KeyValueStore;

public class HomeMinePresenterImp extends HomeMineContract.Presenter {

    /**
     * 已经获取过缓存
     */
    private boolean hadLoadCache = false;

    /**
     * 是否正在加载
     */
    private boolean isLoading = false;


    /**
     * Passing false lets the next page-one request show the cache again.
     */
    public void setHadLoadCache(boolean hadLoadCache) {
        this.hadLoadCache = hadLoadCache;
    }


    @Override
    public void getChatRoomByType(int catCode, int per) {
        if (!hadLoadCache && per == 1) {
            if (mView != null) {
                hadLoadCache = true;
                List<ChatRoom> chatRooms = KeyValueStore.getInstance().getList(
                        "home_mine_cache" + catCode, ChatRoom.class);
                if (chatRooms.size() > 0) {
                    mView.getChatRoomByType(chatRooms, catCode, 1);
                }
            }
        }
        // The cache step above runs even when this check returns early.
        if (mModel == null || isLoading) {
            return;
        }
        // Set after the check, so a second call made while this one is loading returns early.
        isLoading = true;
    }

    @Override
    public void exitRoom(String roomId, int type) {

    }

    @Override
    public void createRoom() {

    }

    @Override
    public void unfollowRoom(String roomId, int position) {

    }

    @Override
    public void deleteRecentlyRoom(String roomId, int position) {

    }


    @Override
    public void getRecommendRoom() {

    }


    @Override
    public void getRecommendUsers() {

    }


    @Override
    public void joinAllRecommendRooms(List<String> selectRoomId) {

    }
}
