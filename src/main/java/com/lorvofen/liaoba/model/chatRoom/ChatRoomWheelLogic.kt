/*
 * Builds the requests for the room's custom wheel game across its create, edit, start and cancel
 * steps. createWheel sends create_game; editWheelOption, startWheel and cancelWheel then address
 * that game through room_id and game_id. Every request uses op "turntable" and goes to
 * GameApi.joinGameRoom, whose JsonElement Flow is returned unchanged. The class keeps no state
 * between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.velrelin.libs.net.HttpUtils

import request.RequestParams

import app.api.GameApi

import app.util2.GsonUtils2

import kotlinx.coroutines.flow.Flow

import app.util.IdUtils

class ChatRoomWheelLogic : ChatRoomWheelsContract.Model {
    /**
     * 新建娱乐小游戏
     */
    override fun createWheel(roomId: String, gameType: Int, isJoin: Boolean): Flow<JsonElement> {
        // createWheelGame is called with the join flag and no gift here, so the request carries
        // no gift fields.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
            createWheelGame(gameType, roomId, isJoin) //新建游戏
        )
    }

    /**
     * 编辑转轮盘，提交，取消
     */
    override fun editWheelOption(roomId: String, gameId: String, title: String, list: MutableList<TurnTextBean>): Flow<JsonElement> {
        // type 0 marks an edit. The option list is serialized to a JSON string with the Gson from
        // GsonUtils2 and sent as content, together with the title.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
            RequestParams()
                .put("op", "turntable").put("game_op", "edit_game")
                .put("room_id", IdUtils.formatId(roomId))
                .put("game_id", IdUtils.formatId(gameId))
                .put("title", title)
                .put("type", 0).put("content", GsonUtils2.createGson().toJson(list)).build()
        )
    }

    /**
     * 开启游戏
     */
    override fun startWheel(roomId: String, gameId: String): Flow<JsonElement> {
        // Uses the same start_game operation as ChatRoomTurntableLogic.startGame, but sends it
        // through joinGameRoom and returns the raw JSON.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
            RequestParams().put("op", "turntable").put("game_op", "start_game")
                .put("room_id", IdUtils.formatId(roomId))
                .put("game_id", IdUtils.formatId(gameId))
                .build()
        )
    }

    /**
     * 取消游戏
     */
    override fun cancelWheel(roomId: String, gameId: String): Flow<JsonElement> {
        // Shares the edit_game operation with editWheelOption. Type 1 with empty content marks a
        // cancel, where an edit sends type 0 with the serialized options.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
            RequestParams().put("op", "turntable").put("game_op", "edit_game").put("room_id", IdUtils.formatId(roomId))
                .put("game_id", IdUtils.formatId(gameId))
                .put("type", 1).put("content", "").build()
        )
    }

    /**
     * Identical to ChatRoomTurntableLogic.createWheelGame, so keep both in step. Within this class
     * it is only called from createWheel, without a gift, so only op, game_op, game_type, room_id
     * and is_join are sent.
     */
    fun createWheelGame(gameType: Int, roomId: String?, isJoin: Boolean = false, gift: TurntableGift? = null): MutableMap<String, String> {
        val k = RequestParams().put("op", "turntable").put("game_op", "create_game").put("game_type", gameType).put("room_id", IdUtils.formatId(roomId)).put("is_join", if (isJoin) 1 else 0)
        if (gift != null) {
            k.put("gift_id", gift.id).put("number", gift.number)
        }
        return k.build()
    }
}
