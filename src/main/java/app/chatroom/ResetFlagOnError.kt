/*
 * Error handler that, on any API error, sets ChatRoomManager.isSpeakerMuted back to false and
 * shows nothing to the user.
 */
package app.chatroom

import app.chatroom3.ChatRoomManager
import com.velrelin.libs.net.exception.ApiErrorException

object ResetFlagOnError : Function1<ApiErrorException, Unit> {
    override fun invoke(it: ApiErrorException) {
        ChatRoomManager.isSpeakerMuted = false
    }
}
