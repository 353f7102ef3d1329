/*
 * Holds the lucky-fruit game model, and each method hands its work to GameApiService. Bets and
 * ranking ids arrive as strings and are changed to ints with IdUtils before the call. Only the
 * record list is reshaped: each round's winGold is filled in from its bets before it is emitted.
 */
package com.lorvofen.liaoba.model.chatRoom

import api.GameApiService
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.FruitBetRes
import com.lorvofen.liaoba.bean.chatRoom.games.FruitRepeatBetRes
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.velrelin.lite.bean.party.HomeGameRankRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.util.IdUtils

class LuckyFruitGameLogic : LuckyFruitGameContract.Model {

    /**余额 */
    override fun getBalance(): Flow<User> {
        return GameApiService.getUserBalance()
    }

    override fun getGameDetails(): Flow<LuckyFruitGameInfo> {
        return GameApiService.getLuckyFruitGame()
    }

    override fun getLuckyFruitRanking(id: Int): Flow<HomeGameRankRsp> {
        return GameApiService.getFruitRank(id)
    }

    override fun getLuckyFruitRecord(pageNum: Int): Flow<List<LuckyFruitRecordBean>> {
        // flowOn(IO) covers only the upstream request, and the map runs in the collector's
        // context. Each record is changed in place: winGold takes the first bet with a positive
        // win, else 0. For example, bet wins of [0, 30, 50] give 30, and a null bet list gives 0.
        return GameApiService.getLuckyFruitRecord(pageNum).flowOn(Dispatchers.IO).map { list ->
            for (record: LuckyFruitRecordBean in list) {
                val bet = record.list?.firstOrNull { it.winGold > 0 }
                record.winGold = if (bet != null) {
                    bet.winGold
                } else {
                    0
                }
            }
            list
        }
    }

    override fun placeBet(
        gameId: String,
        itemId: String,
        money: String,
        vibrate: Boolean
    ): Flow<FruitBetRes> {
        // The arguments go in the order gameId, money, itemId. This differs from this method's own
        // parameter order, so keep it when editing.
        return GameApiService.placeFruitBet(
            IdUtils.toIntId(gameId),
            IdUtils.toIntId(money),
            IdUtils.toIntId(itemId),
            vibrate
        )
    }

    override fun repeatPlaceBet(gameId: String): Flow<FruitRepeatBetRes> {
        return GameApiService.repeatFruitBet(IdUtils.toIntId(gameId))
    }
}
