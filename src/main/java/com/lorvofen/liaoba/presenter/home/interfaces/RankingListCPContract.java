/*
 * Contracts for CP ranking screens. Presenter loads the weekly list, paged lists by cpType and an
 * activity banner, and it can delete a CP relation. View receives each result through a callback
 * of matching name, and getUserRank delivers one bean apart from the list. Presenter2 with View2
 * carries only delCpRelation.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;

import java.util.List;

public interface RankingListCPContract {

    public interface View extends BaseView {
        public void getHeadList(List<RankingCPBean> data);

        public void getWeeklyCpRankingList(List<RankingCPBean> data);

        public void getUserRank(RankingCPBean fitstPlaceForCP, List<RankingCPBean> datas);

        public void getCPRankingList(int page, List<RankingCPBean> datas);

        public void getActiveBannerInfo(ActiveBannerInfo data);
        public void delCpRelation(String cpId);
    }

    public interface Model extends BaseModel {


    }


    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getWeeklyCpRankingList();

        /**
         * The view's getCPRankingList carries a page number with the list, the counterpart of
         * pager here.
         */
        public abstract void getCPRankingList(int pager, int cpType);

        public abstract void getActivityBannerInfo();
        public abstract void delCpRelation(String cpId);
    }
  public abstract static class Presenter2 extends BasePresenter<View2, Model> {


        public abstract void delCpRelation(String cpId);
    }
    public interface View2 extends BaseView {
        public void delCpRelation(String cpId);
    }
}
