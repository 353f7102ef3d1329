/*
 * Sends a player's answer to an existing finger-guessing game, identified by game_id, and returns
 * the server's result as a Flow.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract
import com.velrelin.libs.net.HttpUtils

import request.RequestParams

import app.api.GameApi

import kotlinx.coroutines.flow.Flow

import app.util.IdUtils

class FingerGuessingVsLogic : FingerGuessingVsDialogContract.Model {
    /**
     * Uses game_op accept_fist with game_type 18, the same game type as start_fist in
     * FingerGuessingDialogLogic. Both ids pass through IdUtils.formatId, and choice is sent as
     * text in content.
     */
    override fun toFingerPk(context: Context, roomId: String?, gameId: String?, choice: Int): Flow<FingerGuessingVsResult> {
        return HttpUtils.getInstance().build(GameApi::class.java).getFingerGuessingVsResult(
            RequestParams().put("op", "turntable").put("game_op", "accept_fist")
                .put("game_type", 18).put("room_id", IdUtils.formatId(roomId)).put("game_id", IdUtils.formatId(gameId))
                .put("content", "$choice")
                .build()
        )
    }
}
