/*
 * Requests the dynamic emoji list for the room held by ChatRoomManager, with the room id formatted
 * by IdUtils. It returns the API's Flow without collecting it, so the request runs only when the
 * caller collects.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.velrelin.libs.net.HttpUtils;

import app.api.RoomApi;

import request.RequestParams;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.util.IdUtils;

import app.chatroom3.ChatRoomManager;

public final class DynamicEmojiLogic implements DynamicEmojiContract.Model {

    @Override
    public Flow<List<DynamicEmoji>> getDynamicEmojiList(int type) {
        RequestParams params = new RequestParams()
                .put("op", "room")
                .put("operate", "face_list")
                .put("room_id", IdUtils.formatId(ChatRoomManager.getInstance().getRoomId()));
        // type is sent only when positive, so 0 or a negative value leaves the type field out of
        // the request.
        if (type > 0) params.put("type", type);
        return HttpUtils.Companion.getInstance().build(RoomApi.class).getDynamicEmojiList(params.build());
    }
}
