/*
 * Sends fire-and-forget chat-room requests: a seat heartbeat, task reports, leaving a seat,
 * leaving a room (after quitting any joined game) and a user data fetch. Each request becomes a
 * flow through flowRequest and is passed to logErrors with a MainScope. The empty onEach drops
 * every result, so callers get nothing back and failures are only logged.
 */
package app.chatroom4

import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.libs.net.HttpUtils
import request.RequestParams
import app.api.UserApi
import api.ApiChatRoomImpl
import api.GameApiService
import api.ApiUserServiceImp
import app.users.UserCache
import app.network.flowRequest
import app.network.logErrors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.onEach
import app.util.IdUtils

object ChatRoomRequestUtils {
    @JvmStatic
    fun chatRoomHeartBeat(id: String, isSelf: Boolean) {
        val req = RequestParams()
            .op("room")
            .operate("user_seat_data")
            .setRoomId(IdUtils.parseId(id))
            .put("type", if (isSelf) 2 else 1)
            .build()
        val loadDataFlow =
        HttpUtils.getInstance().build(UserApi::class.java)
            .postUserAction(req)
            .flowRequest()
        loadDataFlow.onEach {}.logErrors(MainScope())
    }

    @JvmStatic
    fun reportTask(roomId: String, frontIn: Int) {
        // Delegates with otherId 0.
        chatRoomTaskReport(roomId, frontIn, 0)
    }

    @JvmStatic
    fun chatRoomTaskReport(roomId: String, frontIn: Int, otherId: Int) {
        val req = RequestParams().put("op", "task").put("operate","task_event_reporting")
            .put("other_id", otherId)
            .put("room_id", IdUtils.parseId(roomId))
            .put("type", frontIn)
            .build()
        val loadDataFlow =
            HttpUtils.getInstance().build(UserApi::class.java)
                .postUserAction(req)
                .flowRequest()
        loadDataFlow.onEach {}.logErrors(MainScope())
    }

    @JvmStatic
    fun downSeat(roomId: String, seat: Int) {
        ApiChatRoomImpl.leaveSeat(roomId, seat).flowRequest().onEach {}.logErrors(MainScope())
    }

    @JvmStatic
    fun levelRoom(roomId: String, room: ChatRoom?) {
        // One scope serves both the optional game request and the leave request.
        val scope = MainScope()
        if (room != null) {
            val userId = UserCache.getId()
            room.third_game_info?.gameInfo?.let { gameInfo->
                if (gameInfo.members?.any { it.userId == userId } == true) {
                    if(gameInfo.status == 0) GameApiService.cancelGame(IdUtils.parseId(gameInfo.gameId), IdUtils.parseId(room.roomId)).flowRequest().onEach {  }.logErrors(scope)
                    else GameApiService.exitGame(IdUtils.parseId(gameInfo.gameId)).flowRequest().onEach {  }.logErrors(scope)
                }
            }
        }
        // Sent whether or not room is null or a game request was made.
        ApiChatRoomImpl.leaveRoom(roomId).flowRequest().onEach {}.logErrors(scope)
    }

    @JvmStatic
    fun loadRoomState(roomId: String) {
        // Fetches with fetchAll and logs errors only.
        ApiUserServiceImp.fetchAll().flowRequest().logErrors(MainScope())
    }

}
