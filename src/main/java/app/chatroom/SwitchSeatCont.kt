/*
 * Moves the user to another seat: it leaves the current seat through ChatRoomManager, pauses, then
 * asks the API to lock the target seat index.
 */
package app.chatroom

import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import api.ApiChatRoomImpl
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * switchSeat 先退座，等待 500ms 后再请求锁麦
 */
internal suspend fun switchSeatCont(element: JsonElement, viewModel: ChatRoomViewModel, roomId: String, index: Int): Flow<Any> {
    ChatRoomManager.getInstance().leaveSeat()
    // delay is cancellable, so cancelling the coroutine during the pause stops it before the lock
    // request is made.
    delay(500L)
    // Failures of the lock request are passed to viewModel.onError, and the resulting Flow is
    // returned to the caller.
    return ApiChatRoomImpl.lockSeat(roomId, index)
            .flowRequest(onError = { viewModel.onError(it) })
}
