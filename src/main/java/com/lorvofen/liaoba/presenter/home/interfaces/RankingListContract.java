/*
 * Contract for a ranking screen: the presenter requests a ranking page by type, and the view
 * receives results through getTop3 and through getRankingList, which carries its page number.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;

import java.util.List;

public interface RankingListContract {

    public interface View extends BaseView {
        public void getTop3(List<Rankings> data);

        public void getRankingList(int page, List<Rankings> data);
    }

    public interface Model extends BaseModel {


    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getRankingList(int type, int pager);
    }
}
