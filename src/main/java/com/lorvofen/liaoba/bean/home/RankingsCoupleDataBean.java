/*
 * Wraps the couple ranking as a list of RankingsCoupleBean entries exposed through a single
 * getter.
 */
package com.lorvofen.liaoba.bean.home;

import java.util.List;

/**
 * The couple ranking.
 */
public class RankingsCoupleDataBean {
    private List<RankingsCoupleBean> rankList;

    public List<RankingsCoupleBean> getRankList() {
        return rankList;
    }
}
