/*
 * Second CP ranking presenter; delCpRelation is empty, so deleting a CP relation here does
 * nothing.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;

/**
 * 描    述： CP 排行榜
 */
public class RankingListCPPresenterImp2 extends RankingListCPContract.Presenter2 {

    @Override
    public void delCpRelation(String uid) {
    }

}
