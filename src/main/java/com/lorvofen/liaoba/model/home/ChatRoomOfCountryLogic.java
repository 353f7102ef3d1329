/*
 * Empty model for the country chat room contract; it declares no requests.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;

public class ChatRoomOfCountryLogic implements ChatRoomOfCountryContract.Model{
}
