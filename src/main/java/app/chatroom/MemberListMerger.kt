/*
 * Joins song users and room members into one new list, song users first, labelling the first song
 * user with the homeowner string.
 */
package app.chatroom

import app.util2.AppUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R

internal fun mergeMembers(
    songUserList: List<ChatRoomOnlineMember>,
    roomList: List<ChatRoomOnlineMember>
): ArrayList<ChatRoomOnlineMember> {
    // Sets the label on the caller's own element object; an empty song list skips labelling.
    songUserList.firstOrNull()?.run {
        label = AppUtils.getStringRes(R.string.chat_room_operation_auth_homeowner)
    }
    val list: ArrayList<ChatRoomOnlineMember> = ArrayList()
    list.addAll(songUserList)
    list.addAll(roomList)
    return list
}
