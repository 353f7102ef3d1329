/*
 * Defines the contract for loading H5 game lists in a chat room's bottom tools: the presenter
 * fetches lists, either whole or by group hash, and the view receives them.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;

import java.util.List;

public final class BottomToolsContract {
    /**
     * The Model declares no requests of its own.
     */
    public interface Model extends BaseModel {

    }

    public interface View extends BaseView<Object> {

        void getH5GamesList(List<H5GamesBean> h5GamesList);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getH5GamesList();

        /**
         * 获取H5游戏列表按分组获取 hash
         */
        public abstract void getH5GamesListByGroup(String hash);
    }
}
