/*
 * Sends room support requests through the service interface built by HttpUtils and hands back each
 * call's result as a Flow. Every method fills a RequestParams with op "room_support" plus an
 * operate value naming the action, builds it, and passes it to one of the interface's calls.
 * Adding admins, the reward history and the room info come back as typed beans, and the other
 * actions as a raw JsonElement. Only the info call is wrapped, in RoomSupportInfoFlow, so its
 * result is changed before collectors see it.
 */
package api

import com.google.gson.JsonElement
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.bean.AddRoomSupportMemberRes
import com.velrelin.lite.bean.RoomSupportHistoryRes
import com.velrelin.lite.bean.RoomSupportRes
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import request.RequestParams

object RoomSupportApi {

    /**
     * Sends the given ids under other_ids, put once as the list and once as a JSONArray of the
     * same ids.
     */
    fun addRoomAdmins(ids:List<Int>):Flow<AddRoomSupportMemberRes> {
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .addRoomSupportMember(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "add_admin")
                    .put("other_ids",ids)
                    .put("other_ids",JSONArray(ids))
                    .build()
            )

    }

    fun quitAdmin():Flow<JsonElement> {
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .sendRoomSupport(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "admin_quit")
                    .build()
            )
    }

    fun applyRoomSupport(roomId:Int):Flow<JsonElement> {
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .sendRoomSupport(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "apply")
                    .build()
            )
    }

    fun quitAsCreator():Flow<JsonElement> {
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .sendRoomSupport(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "creator_quit")
                    .build()
            )
    }

    /**
     * Pages through one room's reward receipt log; pageIndex is sent as given, with no bounds
     * check here.
     */
    fun getRewardLog(roomId:Int,pageIndex:Int) :Flow<RoomSupportHistoryRes>{
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .getRoomSupportHistory(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "receive_reward_log")
                    .put("room_id", roomId)
                    .put("page_index", pageIndex)
                    .build()
            )
    }

    /**
     * The info response passes through RoomSupportInfoFlow, so each admin's golds are set from the
     * room config before the caller collects it.
     */
    fun getRoomSupportInfo(roomId:Int):Flow<RoomSupportRes> {
        return RoomSupportInfoFlow(
            HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
                .getRoomSupportInfo(
                    RequestParams()
                        .put("op", "room_support")
                        .put("operate", "info")
                        .put("room_id", roomId)
                        .build()
                )
        )
    }

    fun receiveReward(roomId: Int):Flow<JsonElement> {
        return HttpUtils.getInstance().build(app.api.RoomSupportApi::class.java)
            .sendRoomSupport(
                RequestParams()
                    .put("op", "room_support")
                    .put("operate", "receive_reward")
                    .put("room_id", roomId)
                    .build()
            )
    }
}
