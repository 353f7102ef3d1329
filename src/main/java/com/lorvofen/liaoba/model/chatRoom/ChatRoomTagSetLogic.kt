/*
 * Sends chat room tag requests: one changes a room's tag through UserApi, and the other fetches
 * the tag list through ChatRoomApi, each with parameters from ChatRoomParamsMapUtils.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import app.api.UserApi

class ChatRoomTagSetLogic : TagSetContract.Model {
    override fun changeTag(context: Context, room_id: String, tag_id: String): Flow<String> {
        val api = HttpUtils.getInstance().build(UserApi::class.java)
        // The room and tag ids go to the params helper as given, and the reply comes back as a
        // plain string.
        val tagChangeParams = ChatRoomParamsMapUtils.getTagChangeParams(room_id, tag_id)
        return api.getUserString(tagChangeParams)
    }

    override fun getTagList(context: Context): Flow<List<ChatRoomTag>> {
        val api = HttpUtils.getInstance().build(ChatRoomApi::class.java)
        val chatRoomTagListParams = ChatRoomParamsMapUtils.getChatRoomTagListParams()
        return api.getTagList(chatRoomTagListParams)
    }

}
