/*
 * Implements the country chat room presenter; getChatRoomList is empty, so a call loads nothing.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;

public class ChatRoomOfCountryPresenterImp extends ChatRoomOfCountryContract.Presenter {

    @Override
    public void getChatRoomList(int page, String countryCode, String type) {
    }
}
