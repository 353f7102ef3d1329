/*
 * Contract for a gift-wall list: the presenter pages gift-wall entries with or without a type, and
 * the view receives either the list with a result code or a load error with its code and
 * description.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;

import java.util.List;

public interface HomeDiscoveryGiftWallContract {

    public interface View extends BaseView {

        public void getGiftWall(int resultCode, List<DisGiftWall> datas);

        public void loadingError(int resultCode, String resultDes);
    }

    public interface Model extends BaseModel {


    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getGiftWall(int pager);

        public abstract void getGiftWall(int pager, String type);
    }
}
