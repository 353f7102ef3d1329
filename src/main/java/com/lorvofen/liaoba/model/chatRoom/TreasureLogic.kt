/*
 * Runs the chat room's treasure (red package) features as network calls, each returning a Flow:
 * preview, send, open, list receivers, read the user's balance and follow a user. The four
 * red_package requests share the "op" key and differ in "game_op", and each passes room and game
 * ids through IdUtils.encode first. Only the receiver list changes its response, flagging one
 * entry as luckiest. The class keeps no state between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.velrelin.libs.net.HttpUtils
import api.GameApiService
import api.LiaobaApi
import app.api.GameApi
import request.RequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.util.IdUtils

class TreasureLogic : TreasureContract.Model {

    /**
     * Previews a package before opening it; it sends the same keys as openTreasure but with
     * game_op "get_package".
     */
    override fun beforehandReceive(type: Int, redId: String, roomId: String): Flow<TreasureBean?> =
        HttpUtils.getInstance().build(GameApi::class.java).getTreasureInfo(
            RequestParams().put("op", "red_package")
                .put("game_op", "get_package")
                .put("room_id", IdUtils.encode(roomId))
                .put("game_id", IdUtils.encode(redId))
                .put("type", type)
                .build()
        )

    /**
     * Sending a package goes through the joinGameRoom endpoint, with a fixed "id" of 0 alongside
     * the amount, share count and target.
     */
    override fun createTreasure(
        roomId: String,
        type: Int,
        gold: Long,
        number: Int,
        target: Int
    ): Flow<JsonElement?> = HttpUtils.getInstance().build(GameApi::class.java).joinGameRoom(
        RequestParams().put("op", "red_package")
            .put("game_op", "send_package")
            .put("room_id", IdUtils.encode(roomId))
            .put("type", type)
            .put("gold", gold)
            .put("number", number)
            .put("target", target)
            .put("id", 0)
            .build()
    )

    /**
     * The half-second delay runs on the IO dispatcher, and the single emitted value only starts
     * the balance request; flatMapLatest then replaces it with the User flow.
     */
    override fun getCredit(): Flow<User?> = flow {
        delay(500)
        emit("")
    }.flowOn(Dispatchers.IO)
        .flatMapLatest {
            GameApiService.getUserBalance()
        }

    override fun getTreasureReceiveList(
        page: Int,
        redId: String,
        type: Int,
        number: Int
    ): Flow<TreasureReceiveInfo?> =
        HttpUtils.getInstance().build(GameApi::class.java).getTreasureReceiveInfo(
            RequestParams().put("op", "red_package")
                .put("game_op", "get_list")
                .put("game_id", IdUtils.encode(redId))
                .put("page_index", page)
                .build()
        ).map {
            // Mark the luckiest receiver: highest gold for type 1, the sender's own entry for type 2
            if (it.total == number) {
                // Only the first page's entries are compared, so a larger amount on a later page
                // is never marked.
                if (type == 1 && page == 1) {
                    var money = 0
                    var index = -1
                    val size = it.list?.size ?: 0
                    for (i in 0 until size) {
                        // Gold that is not a whole number counts as 0; for example "12.5" gives
                        // null from toIntOrNull and then 0.
                        val itemGold = it.list?.get(i)?.getGold()?.toIntOrNull() ?: 0
                        // Strict comparison keeps the first of equal amounts; if every amount is
                        // 0, index stays -1 and nothing is marked.
                        if (itemGold > money) {
                            index = i
                            money = itemGold
                        }
                    }
                    if (index >= 0) it.list?.get(index)?.isLuckiest = true
                }
                // Unlike type 1, this applies on any page that holds the sender's entry.
                if (type == 2) {
                    it.list?.firstOrNull { bean ->
                        bean.getUserId() == it.sendId
                    }?.isLuckiest = true
                }
            }
            // The same response object is returned after being changed in place.
            it
        }

    /**
     * Claims gold from the package and returns the raw JSON reply.
     */
    override fun openTreasure(type: Int, redId: String, roomId: String): Flow<JsonElement?> =
        HttpUtils.getInstance().build(GameApi::class.java).openTreasure(
            RequestParams().put("op", "red_package")
                .put("game_op", "get_gold")
                .put("room_id", IdUtils.encode(roomId))
                .put("game_id", IdUtils.encode(redId))
                .put("type", type)
                .build()
        )

    /**
     * Sends the follow request with the encoded user id and the flag set to true.
     */
    override fun toFollowUser(userId: String): Flow<JsonElement?> =
        LiaobaApi.follow(IdUtils.encode(userId), true)
}
