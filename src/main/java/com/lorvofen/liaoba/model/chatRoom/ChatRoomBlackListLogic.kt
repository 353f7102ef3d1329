/*
 * Builds the server requests behind a chat room's blacklist screen: fetching a page of blocked
 * members, searching them by keyword, and lifting a block. Each method fills a RequestParams with
 * op "room" and an operate value, passes room and user ids through IdUtils.encodeId, and returns
 * the API's Flow directly without collecting it.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.util.IdUtils
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import request.RequestParams
import app.api.RoomApi
import app.api.UserApi

class ChatRoomBlackListLogic : ChatRoomBlackListContract.Model {

    override fun getBlackList(context: Context, room_id: String, page_index: Int): Flow<List<BlackMember>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getChatRoomBlackList(
            RequestParams()
                .put("op", "room")
                .put("operate", "black_list")
                .put("room_id", IdUtils.encodeId(room_id))
                .put("content", "")
                .put("page_index", page_index)
                .build())
    }

    /**
     * Sends the same black_list operate as getBlackList, but goes through UserApi instead of
     * RoomApi, puts the search key in content and always asks for page 1, so only the first page
     * of matches comes back.
     */
    override fun getSearchList(roomId: String, key: String): Flow<List<BlackMember>> {
        return  HttpUtils.getInstance().build(UserApi::class.java).getBlockedUsers(
            RequestParams()
                .put("op", "room")
                .put("operate", "black_list")
                .put("room_id", IdUtils.encodeId(roomId))
                .put("content", key)
                .put("page_index", 1)
                .build())
    }

    override fun removeBlackList(context: Context, room_id: String, target_id: String): Flow<Any> {
        return HttpUtils.getInstance().build(UserApi::class.java).postUserAction(
            RequestParams()
                .put("op", "room")
                .put("operate", "operate_black")
                .put("kickout_time", 0)
                .put("other_id", IdUtils.encodeId(target_id))
                .put("type", 2)//2是移除黑名单
                .put("room_id", IdUtils.encodeId(room_id))
                .build())
    }
}
