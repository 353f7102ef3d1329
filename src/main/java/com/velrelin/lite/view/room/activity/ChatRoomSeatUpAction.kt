/*
 * Moves the user onto the empty seat the room manager finds, but only when the room's seat_auth is
 * 1.
 */
package com.velrelin.lite.view.room.activity

import chatstate.ChatRoomUserState
import app.chatroom3.ChatRoomManager
import app.chatroom.action.OperationType

internal class ChatRoomSeatUpAction(
    private val activity: ChatRoomActivity
) : Function0<Unit> {

    override fun invoke() {
        val emptySeatIndex = ChatRoomManager.getInstance().findEmptySeat()
        // A negative index means no free seat, so nothing happens.
        if (emptySeatIndex < 0) {
            return
        }
        if (ChatRoomManager.getInstance().getChatRoom() != null) {
            // Any other seat_auth value, or no room at all, leaves the user off the seat.
            if (ChatRoomManager.getInstance().getChatRoom().seat_auth == 1) {
                activity.chatRoomSeatOperations(ChatRoomUserState(OperationType.UP_SEAT, null, emptySeatIndex))
            }
        }
    }
}
