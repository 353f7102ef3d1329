/*
 * Empty model for the chat room type user list contract; it holds nothing.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;

public class TypeOfChatRoomUserListLogic implements TypeOfChatRoomUserListContract.Model {
}
