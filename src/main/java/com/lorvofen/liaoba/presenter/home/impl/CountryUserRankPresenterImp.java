/*
 * Implements the country user ranking presenter; getCountryUserRank is empty and never updates a
 * view.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;

public class CountryUserRankPresenterImp extends ChatRoomWithCountryContract.CountryUserRankPresenter {
    @Override
    public void getCountryUserRank(String countryCode, int rankType, int period) {
    }
}
