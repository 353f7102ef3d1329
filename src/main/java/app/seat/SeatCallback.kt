package app.seat

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage

/**
 * What the seat list drives on one seat view. position is the 1-based seat number.
 */
interface SeatCallback {
    fun bind(member: ChatRoomMember?, position: Int)

    fun refreshInfo(member: ChatRoomMember?)

    fun updateStatus(member: ChatRoomMember?)

    /** The speaking level of the seat's user; the wave shows above 5. */
    fun showLevel(level: Int)

    fun playEffect(start: Boolean, url: String)

    fun showEmoji(message: ChatRoomSeatOperationMessage?, userId: String?)

    fun setSeatThemeAsset(url: String?)

    fun setCoupleHeart(show: Boolean, heartBaseUrl: String)
}
