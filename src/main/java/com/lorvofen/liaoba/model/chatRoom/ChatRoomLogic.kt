/*
 * Sends chat room seat and room-setting requests. Taking a seat goes through UserApi built by
 * HttpUtils. Screen mute, locking and notice clearing delegate to ApiChatRoomImpl. Only the lock
 * call reshapes its reply, turning it into an hour count.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.velrelin.libs.net.HttpUtils

import api.ApiChatRoomImpl
import app.api.UserApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.json.JSONObject

class ChatRoomLogic : ChatRoomContract.Model {

    override fun upSeat(context: Context, room_id: String, position: Int): Flow<String> {
        return HttpUtils.getInstance().build(UserApi::class.java)
            .getUserString(ChatRoomParamsMapUtils.getChatRoomUpSeatParams(room_id, position))
    }

    override fun roomScreenMute(roomId: String, isMute: Boolean): Flow<String> {
        return ApiChatRoomImpl.setRoomOpen(roomId, isMute)
    }

    override fun roomMeetingOn(roomId: String, isOn: Boolean): Flow<Int> {
        return ApiChatRoomImpl.setRoomLocked(roomId, isOn).map {
            // If the reply is not valid JSON, JSONObject throws and the Flow fails. optInt returns
            // 8 when "hour" is missing or not numeric.
            JSONObject(it).optInt("hour", 8)
        }
    }

    override fun messageClear(roomId: String): Flow<String> {
        return ApiChatRoomImpl.clearRoomNotice(roomId)
    }
}
