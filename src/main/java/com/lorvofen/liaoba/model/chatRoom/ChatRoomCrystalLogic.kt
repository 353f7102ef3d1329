/*
 * Requests a room's crystal info list with op "room", operate "crystal_info" and the room id
 * passed through IdUtils.encodeId, returning the RoomApi Flow directly; the context argument is
 * not used.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.util.IdUtils
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import request.RequestParams
import app.api.RoomApi

class ChatRoomCrystalLogic : ChatRoomCrystalContract.Model {

    override fun getRoomCrystalInfo(context: Context, roomId: String): Flow<List<CrystalInfoBean>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getChatRoomCrystalInfo(
            RequestParams()
                .put("op", "room")
                .put("operate", "crystal_info")
                .put("room_id", IdUtils.encodeId(roomId))
                .build())
    }
}
