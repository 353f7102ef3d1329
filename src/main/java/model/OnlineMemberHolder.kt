/*
 * Holds a single chat room online member given at construction.
 */
package model

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

class OnlineMemberHolder(
    val userData: ChatRoomOnlineMember
)
