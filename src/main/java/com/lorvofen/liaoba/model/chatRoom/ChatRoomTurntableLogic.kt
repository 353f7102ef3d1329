/*
 * Builds the turntable gift-game requests for a chat room. Every request carries op "turntable"
 * plus a game_op naming the step, and goes to a GameApi service from HttpUtils whose Flow is
 * returned as is. Game creation goes through createWheelGame, which startTheGame uses. The start,
 * cancel and join calls then refer to a game by game_id. No state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract
import com.velrelin.libs.net.HttpUtils

import request.RequestParams

import app.api.GameApi

import kotlinx.coroutines.flow.Flow

import app.util.IdUtils

class ChatRoomTurntableLogic : ChatRoomTurntableContract.Model {

    /**
     *  获取大转盘的礼物列表
     */
    override fun getTurntableGiftList(context: Context): Flow<List<TurntableGift>> {
        // Sends type 1 with game_op game_gift; FingerGuessingDialogLogic uses the same game_gift
        // operation with type 2.
        return HttpUtils.getInstance().build(GameApi::class.java).getChatRoomTurnGiftList(
                RequestParams().put("op", "turntable").put("game_op", "game_gift").put("type", 1).build()
        )
    }

    override fun startGame(context: Context, roomId: String?, gameId: String): Flow<TurntableResultInfo> {
        return HttpUtils.getInstance().build(GameApi::class.java).getChatRoomTurntableResult(
                RequestParams().put("op", "turntable").put("game_op", "start_game").put("room_id", IdUtils.formatId(roomId)).put("game_id", IdUtils.formatId(gameId)).build()
        )
    }

    /**
     * 开启游戏
     */
    override fun startTheGame(context: Context, roomId: String?, isJoin: Boolean, gift: TurntableGift?): Flow<JsonElement> {
        // Sends game_op create_game with game_type 14, not start_game. The is_join flag and, when
        // a gift is given, its id and number are added by createWheelGame.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
                createWheelGame(14, roomId, isJoin, gift)
        )
    }

    /**
     * A cancel is sent as edit_game with type 1 and empty content, the same shape that
     * ChatRoomWheelLogic.cancelWheel uses.
     */
    override fun cancelGame(context: Context, roomId: String?, gameId: String): Flow<JsonElement> {
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
                RequestParams().put("op", "turntable").put("game_op", "edit_game").put("room_id", IdUtils.formatId(roomId)).put("game_id", IdUtils.formatId(gameId))
                .put("type", 1).put("content", "").build()
        )
    }

    override fun joinGame(context: Context, roomId: String?, gameId: String?): Flow<JsonElement> {
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
                RequestParams().put("op", "turntable").put("game_op", "join_game").put("room_id", IdUtils.formatId(roomId))
                .put("game_id", IdUtils.formatId(gameId)).build()
        )
    }

    /**
     * ChatRoomWheelLogic holds an identical builder, so a change to the create_game fields has to
     * be made in both. isJoin becomes 1 or 0; for example, isJoin=true sends is_join=1. gift_id
     * and number are added only when gift is non-null, and the map from build is returned for
     * joinGameRoom.
     */
    fun createWheelGame(gameType: Int, roomId: String?, isJoin: Boolean = false, gift: TurntableGift? = null): MutableMap<String, String> {
        val k = RequestParams().put("op", "turntable").put("game_op", "create_game").put("game_type", gameType).put("room_id", IdUtils.formatId(roomId)).put("is_join", if (isJoin) 1 else 0)
        if (gift != null) {
            k.put("gift_id", gift.id).put("number", gift.number)
        }
        return k.build()
    }
}
