/*
 * Sends the gather request and the gather broadcast for a chat room. Each method builds a UserApi
 * client from the shared HttpUtils instance and returns the server's reply as a string Flow. The
 * request fields come from ChatRoomParamsMapUtils.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract
import com.velrelin.libs.net.HttpUtils

import app.api.UserApi

import kotlinx.coroutines.flow.Flow

class ChatRoomGatherEditLogic : ChatRoomGatherEditContract.Model {

    override fun gather(context: Context, type: Int, room_id: String, reason: String): Flow<String> {
        // The fourth gather field is always passed as an empty string here.
        return HttpUtils.getInstance().build(UserApi::class.java)
            .getUserString(ChatRoomParamsMapUtils.getGatherParams(type, room_id, reason, ""))
    }

    override fun sendBroadcast(context: Context, room_id: String, content: String): Flow<String> {
        // The broadcast carries only the room id and content.
        return HttpUtils.getInstance().build(UserApi::class.java)
            .getUserString(ChatRoomParamsMapUtils.getGatherBroadcastParams(room_id, content))
    }
}
