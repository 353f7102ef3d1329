/*
 * Implements ChatRoomMembershipContract.Model without adding any members.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract;

public final class ChatRoomMembershipLogic implements ChatRoomMembershipContract.Model {
}
