/*
 * Presenter for a room type's user list; getUserList is empty, so a call fetches nothing.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;

public class TypeOfChatRoomUserListPresenterImp extends TypeOfChatRoomUserListContract.Presenter {

    @Override
    public void getUserList(int roomType, int per) {
    }

}
