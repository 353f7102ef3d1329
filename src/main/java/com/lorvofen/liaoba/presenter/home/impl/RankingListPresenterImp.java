/*
 * Ranking list presenter with an empty getRankingList and a private helper that writes a list to
 * DataCache.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;

import java.util.List;

import app.util2.DataCache;

/**
 * 描    述：排行榜
 */
public class RankingListPresenterImp extends RankingListContract.Presenter {


    @Override
    public void getRankingList(int catCode, int listType) {
    }

    private void addACache(int tag, List<Rankings> list) {
        // A new DataCache handle is obtained on each call; the key is per tag, so tag 1 writes
        // "ranking_cache1".
        DataCache of = DataCache.of(BaseApplication.getInstance());
        of.put("ranking_cache" + tag, list);
    }


}
