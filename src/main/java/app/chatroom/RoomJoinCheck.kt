/*
 * Checks that the room data returned by the server belongs to the room that was asked for before
 * it reaches the view model's callback.
 */
package app.chatroom

import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import app.util2.AppUtils

internal class RoomJoinCheck(private val roomId: String, private val viewModel: ChatRoomViewModel) : Function1<ChatRoom, Unit> {
    override fun invoke(it: ChatRoom) {
        onRoomLoaded(it)
    }

    fun onRoomLoaded(it: ChatRoom) {
        // A different id is reported as API error code 1 with the localized join-error text. If
        // callback is null, neither branch has any effect.
        if (it.room_id == roomId) {
            viewModel.callback?.getRoomInfo(it)
        } else {
            viewModel.callback?.onApiError(1,
                    ApiErrorException(AppUtils.getStringRes(R.string.chat_room_join_error)))
        }
    }
}
