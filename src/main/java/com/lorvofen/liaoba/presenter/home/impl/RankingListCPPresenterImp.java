/*
 * Holds CP ranking helpers; the public loaders are empty. One private helper stores a ranking per
 * category in KeyValueStore, and another stores the weekly list in DataCache.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;

import java.util.List;

import app.users.KeyValueStore;

import app.util2.DataCache;

/**
 * 描    述： CP 排行榜
 */
public class RankingListCPPresenterImp extends RankingListCPContract.Presenter {


    @Override
    public void getCPRankingList(int type, int page) {

    }

    @Override
    public void getWeeklyCpRankingList() {
    }

    @Override
    public void getActivityBannerInfo() {
    }

    @Override
    public void delCpRelation(String uid) {
    }

    /**
     * Created on the first weekly write from the application instance and reused after that.
     */
    private DataCache cache;


    private void addRankCache(int catCode, RankingCPBeanMain rankingCPBeanMain) {
        // The key is per category; for example, catCode 2 writes "ranking_cp_cache2".
        KeyValueStore.getInstance().putObject("ranking_cp_cache" + catCode, rankingCPBeanMain, 0);
    }

    private void addWeeklyCache(List<RankingCPBean> beanList) {
        if (cache == null)
            cache = DataCache.of(BaseApplication.getInstance());
        // The weekly list uses one fixed key, with 60 * 60 * 24 = 86400 passed as the third
        // argument.
        cache.put("ranking_cp_cache_weekly", beanList, 60 * 60 * 24);
    }
}
