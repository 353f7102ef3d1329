/*
 * Reacts to every API error, whatever its details, by clearing the turntable gift held on the
 * shared chat room manager.
 */
package app.chatroom

import app.chatroom3.ChatRoomManager
import com.velrelin.libs.net.exception.ApiErrorException

internal object ClearSessionOnError : (ApiErrorException) -> Unit {
    override fun invoke(it: ApiErrorException) {
        ChatRoomManager.getInstance().turntableGift = null
    }
}
