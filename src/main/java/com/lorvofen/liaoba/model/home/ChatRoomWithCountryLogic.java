/*
 * Empty model for the chat room with country contract; it holds nothing.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;

public class ChatRoomWithCountryLogic implements ChatRoomWithCountryContract.Model{
}
