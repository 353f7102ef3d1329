/*
 * Empty model for the chat room type list contract; it holds nothing.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;

public class TypeOfChatRoomLogic implements TypeOfChatRoomListContract.Model{
}
