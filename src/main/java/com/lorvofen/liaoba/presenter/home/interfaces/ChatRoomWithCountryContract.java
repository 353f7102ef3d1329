/*
 * Groups the contracts for country-based chat-room screens. Presenter loads rooms by type or by
 * tag. CountryModulePresenter loads a country's module info and its rooms into CountryModuleView.
 * CountryUserRankPresenter pages a user ranking into CountryUserRankView. All presenters here
 * share the same Model, which declares no methods of its own.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;

import java.util.List;

import presenters.ModelPresenter;

public interface ChatRoomWithCountryContract {
    public interface View extends BaseView<Object> {

        void getChatRoomList(int resultCode, List<ChatRoom> data);
    }

    public interface Model extends BaseModel {

    }

    public abstract static class Presenter extends ModelPresenter<View, Model> {

        public abstract void getChatRoomList(int pager, String type, boolean isRefresh);
        public abstract void getChatRoomListWithTag(int pager, String tag);
    }




    public interface CountryModuleView extends BaseView<Object> {

        void getChatRoomList(int resultCode, List<ChatRoom> data);

        void getCountryModuleInfo(CountryModule module);
    }

    public abstract static class CountryModulePresenter extends ModelPresenter<CountryModuleView, Model> {

        public abstract void getCountryModuleInfo(String country, boolean refresh);

        public abstract void getChatRoomList(int pager, String type, boolean isFirst, boolean isRefresh);
    }
    /**
     * Built on BasePresenter rather than ModelPresenter, unlike the other presenters in this
     * contract, and its view extends the raw BaseView type.
     */
    public abstract static class CountryUserRankPresenter extends BasePresenter<CountryUserRankView,Model>{
        public abstract void getCountryUserRank(String type,int pageIndex,int pageSize);

    }
    public interface CountryUserRankView extends BaseView {

        void getCountryUserRank(int resultCode, int allPage, List<Rankings> data);
    }

}
