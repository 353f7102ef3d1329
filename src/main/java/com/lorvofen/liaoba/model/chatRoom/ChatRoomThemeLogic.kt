/*
 * Builds the room background (theme) requests. Each method fills a RequestParams with op
 * "background" and an operate value naming the action. It hands the built map to a RoomApi or
 * UserApi service obtained from HttpUtils and returns that Flow unchanged; onThemeChange is the
 * exception and maps each value to a String. The class holds no state, so calls are independent
 * and their order is up to the caller. Room ids pass through IdUtils.formatId before being sent.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract
import com.velrelin.libs.net.HttpUtils

import app.api.RoomApi
import app.api.UserApi

import request.RequestParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.util.IdUtils

class ChatRoomThemeLogic : ChatRoomThemeContract.Model, ChatRoomThemeContract.ThemeListModel {
    /**
     * Paging is left to the caller: pageIndex is sent as page_index exactly as given, with no
     * bounds check here.
     */
    override fun getThemesList(context: Context, pageIndex: Int): Flow<List<RoomThemes>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getChatRoomThemeList(
            RequestParams()
                .put("op", "background").put("operate", "background_list").put(
                    "page_index", pageIndex
                ).build()
        )
    }

    /**
     * Uses the same list endpoint as getThemesList, with operate my_background and a room_id in
     * place of a page index, so both return List<RoomThemes>.
     */
    override fun getMyThemeList(roomId: String): Flow<List<RoomThemes>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getChatRoomThemeList(
            RequestParams().put("op", "background").put("operate", "my_background").put(
                "room_id", IdUtils.formatId(roomId)
            ).build()
        )
    }

    /**
     * path is sent as content and useNumber as use_number, both unchanged.
     */
    override fun toUpLoadTheme(roomId: String, path: String, useNumber: Int): Flow<Any> {
        return HttpUtils.getInstance().build(RoomApi::class.java).upLoadChatRoomTheme(
            RequestParams().put("op", "background").put("operate", "upload_background").put(
                "room_id", IdUtils.formatId(roomId)
            ).put("content", path).put("use_number", useNumber).build()
        )
    }

    override fun toGetCustomInfo(context: Context, roomId: String): Flow<RoomThemeCustomBean> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getRoomThemeCustomBean(
            RequestParams().put("op", "background").put("operate", "background_price").put(
                "room_id", IdUtils.formatId(roomId)
            ).build()
        )

    }

    override fun onMyThemeChange(roomId: String, themeId: String): Flow<Any> {
        return HttpUtils.getInstance().build(UserApi::class.java).postUserAction(
            RequestParams().put("op", "background").put("operate", "use_background").put(
                "room_id", IdUtils.formatId(roomId)
            ).put("content", themeId).build()
        )
    }

    /**
     * Has the same request shape as onMyThemeChange (room_id plus themeId as content) but uses
     * operate buy_background, and each emitted value is turned into text with toString.
     */
    override fun onThemeChange(context: Context, roomId: String, themeId: String): Flow<String> {
        return HttpUtils.getInstance().build(UserApi::class.java).postUserAction(
            RequestParams().put("op", "background").put("operate", "buy_background")
                .put("room_id", IdUtils.formatId(roomId)).put("content", themeId).build()
        ).map { it.toString() }
    }

    /**
     * Only the theme id is sent as content; unlike the other theme actions, no room_id is
     * attached.
     */
    override fun deleteMyTheme(themeId: String): Flow<Any> {
        return HttpUtils.getInstance().build(UserApi::class.java).postUserAction(
            RequestParams().put("op", "background").put("operate", "del_background").put(
                "content", themeId
            ).build()
        )
    }
}
