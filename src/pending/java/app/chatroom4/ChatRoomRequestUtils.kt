package app.chatroom4

import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.libs.net.HttpUtils
import eh.RequestParams
import app.api.UserApi
import api.ApiChatRoomImpl
import api.GameApiService
import api.LiaobaApi
import app.users.UserCache
import app.network.flowRequest
import app.network.logErrors
import oq.j0_2
import rq.v
import sg.IdUtils

/**
 * Each call sends one request and ignores its result. Failures only go to logErrors.
 */
object ChatRoomRequestUtils {
    @JvmStatic
    fun chatRoomHeartBeat(id: String, isSelf: Boolean) {
        // type is 2 for the user's own seat data and 1 for another user's.
        val req = RequestParams()
            .op("room")
            .operate("user_seat_data")
            .roomId(IdUtils.parseId(id))
            .type(if (isSelf) 2 else 1)
            .build()
        val loadDataFlow =
        HttpUtils.getInstance().build(UserApi::class.java)
            .request(req)
            .flowRequest()
        loadDataFlow.v {}.logErrors(j0_2.b())
    }

    @JvmStatic
    fun reportTask(roomId: String, frontIn: Int) {
        // other_id is fixed to 0.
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
                .request(req)
                .flowRequest()
        loadDataFlow.v {}.logErrors(j0_2.b())
    }

    @JvmStatic
    fun downSeat(roomId: String, seat: Int) {
        ApiChatRoomImpl.leaveSeat(roomId, seat).flowRequest().v {}.logErrors(j0_2.b())
    }

    @JvmStatic
    fun levelRoom(roomId: String, room: ChatRoom?) {
        // The game request and the leave request share one scope.
        val scope = j0_2.b()
        if (room != null) {
            val userId = UserCache.getId()
            // A game request is sent only if the current user is a member. Status 0 cancels the
            // game and any other status exits it. The room is left even when room is null.
            room.third_game_info?.gameInfo?.let { gameInfo->
                if (gameInfo.members?.any { it.userId == userId } == true) {
                    if(gameInfo.status == 0) GameApiService.cancelGame(gameInfo.gameId,room.roomId).flowRequest().v {  }.logErrors(scope)
                    else GameApiService.exitGame(gameInfo.gameId).flowRequest().v {  }.logErrors(scope)
                }
            }
        }
        ApiChatRoomImpl.leaveRoom(roomId).flowRequest().v {}.logErrors(scope)
    }

    @JvmStatic
    fun loadRoomState(roomId: String) {
        LiaobaApi.fetchAll().flowRequest().logErrors(j0_2.b())
    }

}
