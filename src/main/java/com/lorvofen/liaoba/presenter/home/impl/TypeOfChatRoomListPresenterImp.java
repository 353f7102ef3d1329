/*
 * Presenter for chat room lists of each kind: family, finger, star, red packet, PK and turn. Every
 * loader here is empty, so none of them fetches data or reaches the view.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;

public class TypeOfChatRoomListPresenterImp extends TypeOfChatRoomListContract.Presenter {
    @Override
    public void getFamilyRooms(String familyId, int page) {
    }

    @Override
    public void getFingerChatRoom(int per) {
    }

    @Override
    public void getStarChatRoomList(int per) {
    }

    @Override
    public void getRedPacketChatRoom(int per) {
    }

    @Override
    public void getPkChatRoomList(int per) {
    }

    @Override
    public void getTurnChatRoomList(int per) {
    }
}
