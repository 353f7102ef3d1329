/*
 * Declares two independent MVP triples for room themes. ThemeListPresenter, ThemeListView and
 * ThemeListModel list, apply and delete themes, while Presenter, View and Model fetch custom-theme
 * info and upload a custom theme from a path. Model methods return kotlinx.coroutines flows, and
 * several take a Context that the presenter signatures do not carry.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomThemeContract {


    abstract class ThemeListPresenter extends BasePresenter<ThemeListView, ThemeListModel> {

        public abstract void getThemeList(int type);

        public abstract void getMyThemeList(String roomId);

        /**
         * ThemeListModel.onThemeChange wants a Context, a roomId and a theme id string and returns
         * Flow<String>, while ThemeListView.onThemeChange takes a RoomThemes.
         */
        public abstract void onThemeChange(String roomId, RoomThemes themeBean);

        public abstract void onMyThemeChange(String transformationId, RoomThemes themeBean);

        /**
         * ThemeListModel.deleteMyTheme yields Flow<Object>, and ThemeListView.onThemeDelete takes
         * a string.
         */
        public abstract void deleteMyTheme(String transformationId);


    }

    interface ThemeListView extends BaseView {

        void getThemesList(int type, List<RoomThemes> themesList);

        void onThemeChange(RoomThemes info);

        void onThemeDelete(String picture);

    }

    interface ThemeListModel extends BaseModel {

        Flow<List<RoomThemes>> getThemesList(Context context, int pageIndex);

        Flow<String> onThemeChange(Context context, String roomId, String themeId);

        Flow<Object> deleteMyTheme(String id);

        Flow<List<RoomThemes>> getMyThemeList(String id);

        Flow<Object> onMyThemeChange(String roomId, String themeId);

    }


    abstract class Presenter extends BasePresenter<View, Model> {



        public abstract void toGetCustomInfo(String propsBean);

        /**
         * Model.toUpLoadTheme takes two strings and an int and returns Flow<Object>, while
         * View.upLoadTheme takes a String.
         */
        public abstract void toUpLoadTheme(String roomId, String path, int days);

    }

    interface View extends BaseView {

      void toGetCustomInfo(RoomThemeCustomBean info);
      void upLoadTheme(String info);

    }


    interface Model extends BaseModel {

        Flow<RoomThemeCustomBean> toGetCustomInfo(Context context, String roomId);

        Flow<Object> toUpLoadTheme(String giftId, String presentDevotion, int effectName);

    }
}
