/*
 * Empty model for the ranking list contract; it declares no requests.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;

public class RankingListLogic implements RankingListContract.Model{
}
