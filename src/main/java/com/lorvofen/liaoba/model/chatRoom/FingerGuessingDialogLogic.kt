/*
 * Builds the two finger-guessing requests: one fetches the gifts offered for the game and one
 * plays a round. Each is sent as op "turntable" with a game_op, and the GameApi Flow is returned
 * without further mapping.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context

import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract
import com.velrelin.libs.net.HttpUtils

import request.RequestParams

import app.api.GameApi

import kotlinx.coroutines.flow.Flow

import app.util.IdUtils

class FingerGuessingDialogLogic : FingerGuessingDialogContract.Model {

    /**
     * Uses the same game_gift operation as the turntable gift list, told apart by type 2.
     */
    override fun getGameGiftList(context: Context): Flow<List<FingerGuessingGift>> {
        return HttpUtils.getInstance().build(GameApi::class.java).getFingerGuessingGiftList(
                RequestParams().put("op", "turntable").put("game_op", "game_gift").put("type", 2).build()
        )
    }

    /**
     * choice is sent as text in content; for example, choice 2 becomes "2". gift_id goes through
     * IdUtils.formatId like the room id, number is sent as given, and game_type is fixed at 18.
     */
    override fun toPlayGame(context: Context, room_id: String, choice: Int, gift_id: String, number: Int): Flow<FingerGuessingGameResult> {
        return HttpUtils.getInstance().build(GameApi::class.java).getFingerGuessingGameResult(
                RequestParams().put("op", "turntable").put("game_op", "start_fist").put("game_type", 18).put("room_id", IdUtils.formatId(room_id))
                .put("gift_id", IdUtils.formatId(gift_id)).put("number", number).put("content", "$choice").build()
        )
    }

}
