/*
 * Builds request bodies for a chat room lucky box game and returns the server calls as flows from
 * a GameApi proxy made by HttpUtils. Every body carries op set to prize plus a game_op naming the
 * action, and room or reward ids pass through ParamEncoder first. No state is shared between
 * methods, so they may be called in any order. Only the weekly reward info is altered after it
 * arrives, by filling in each tier's progress percentages from the user's current number.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.util.IdUtils as ParamEncoder
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import app.api.GameApi
import request.RequestParams

class ChatRoomLuckyBoxLogic : ChatRoomLuckyBoxContract.Model {
    override fun getLuckyBoxInfo(roomId: String): Flow<LuckyBoxInfo> {
        val body = RequestParams().put("op", "prize").put("game_op", "gift_list").put("room_id", ParamEncoder.encode(roomId)).build()
        return HttpUtils.getInstance().build(GameApi::class.java).getLuckyBoxInfo(body)
    }

    override fun getMyBalance(delay: Long): Flow<User> {
        return if (delay > 0) {
            // A positive delay wraps the call in a flow that first waits that many milliseconds
            // once collected and then switches to the user info request; zero or a negative delay
            // sends it straight away.
            flow { delay(delay); emit(Unit) }.flatMapLatest {
                HttpUtils.getInstance().build(GameApi::class.java)
                    .getGameUser(RequestParams().put("op", "prize").put("game_op", "get_user_info").build())
            }
        } else {
            val body = RequestParams().put("op", "prize").put("game_op", "get_user_info").build()
            HttpUtils.getInstance().build(GameApi::class.java).getGameUser(body)
        }
    }

    override fun getMyRecord(pageIndex: Int): Flow<List<LuckyBoxRecord>> {
        val body = RequestParams().put("op", "prize").put("game_op", "record_list").put("page_index", pageIndex).build()
        return HttpUtils.getInstance().build(GameApi::class.java).getLuckyBoxRecord(body)
    }

    override fun getResultGiftList(type: Int, roomId: String): Flow<List<LuckyBoxGift>> {
        val body = RequestParams().put("op", "prize").put("game_op", "get_prize")
            .put("room_id", ParamEncoder.encode(roomId)).put("type", type).build()
        return HttpUtils.getInstance().build(GameApi::class.java).getLuckyBoxPrize(body)
    }

    override fun getWeekReward(id: String): Flow<JsonElement> {
        val body = RequestParams().put("op", "prize").put("game_op", "get_week_reward")
            .put("id", ParamEncoder.encode(id)).build()
        // The encoded id is sent through the joinGameRoom call, and the reply comes back as raw
        // JSON.
        return HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(body)
    }

    override fun getWeekRewardInfo(): Flow<LuckyBoxRewardInfo> {
        val body = RequestParams().put("op", "prize").put("game_op", "game_week_info").build()
        return HttpUtils.getInstance().build(GameApi::class.java).getLuckyBoxRewardInfo(body)
            .map {
                // A null gift list leaves the info as it is. Tiers are read in list order: each
                // one whose level is at or below number counts as reached, and the first tier
                // above number ends the walk.
                it.giftList?.let { gifts ->
                    for (i in gifts.indices) {
                        val luckyBoxReward = gifts[i]
                        if (luckyBoxReward.level > it.number) {
                            if (i - 1 >= 0) {
                                // Integer percent of the way from the previous tier to this one,
                                // stored on the previous tier: for levels 10 and 30 with number
                                // 20, |20-10|*100/|30-10| gives 50.
                                gifts[i - 1].nextProgress =
                                    abs(it.number - gifts[i - 1].level) * 100 / abs(gifts[i].level - gifts[i - 1].level)
                            } else {
                                // When even the first tier is above number, the progress toward it
                                // goes on that tier: number 4 and level 10 give 4*100/10 = 40.
                                gifts[i].lastProgress = it.number * 100 / gifts[i].level
                            }
                            break
                        } else {
                            // A reached tier is full, and so is the bar leading from the tier
                            // before it to this one.
                            luckyBoxReward.lastProgress = 100
                            (i - 1).takeIf { it >= 0 }?.let { last ->
                                gifts[last].nextProgress = 100
                            }
                        }
                    }
                }
                // The same info object is emitted, with its gift list changed in place.
                it
            }
    }

}
