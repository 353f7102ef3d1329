/*
 * Empty model for the CP ranking list contract; it holds nothing.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;

public class RankingListCPLogic implements RankingListCPContract.Model{
}
