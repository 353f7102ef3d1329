/*
 * Runs a fruit betting game in a chat room by passing balance, game-detail, single-bet and
 * repeat-bet requests to the model and sending each result to the view. Every request is a flow
 * started on one main-thread scope, which detachView cancels. Callers set currentRound so placeBet
 * can flag the first bet of each round. A limit text from an error with code 614 blocks every
 * later placeBet on this instance, and the last successful stake is kept in UserCache.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import app.config.NumberFormatter
import app.network.flowRequest
import app.network.logErrors
import app.users.UserCache
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class LuckyFruitGamePresenterImp:LuckyFruitGameContract.Presenter() {
    private val scope = MainScope()
    private var goldLimitCount :String= ""
    private var currentRound = 0
    private var placeRound = 0
    private val betGoldList = listOf<Long>(
            100,
            10000,
            100000,
            1000000,
            5000000,
    )
    fun getBetGoldList() = betGoldList
    fun getBetTxt(index: Int): String {
        val betGold = getBetGoldList()[index]
        // Only stakes above 10000 are shortened: 100000 is formatted compactly and lowercased,
        // while 10000 itself stays "10000".
        return if (betGold > 10000) NumberFormatter.formatCompactString(betGold.toString()).lowercase(Locale.ROOT) else
            betGold.toString()
    }

    fun setCurrentRound(currentRound:Int){
        this.currentRound = currentRound
    }
    fun getCurrentRound() = currentRound

    override fun detachView() {
        // Cancelling the scope stops the requests passed to logErrors(scope) from reaching the
        // view after it detaches.
        scope.cancel()
        super.detachView()
    }

    override fun getBalance() {
        model?.getBalance()?.flowRequest {

            }?.onEach { user ->
                view?.getBalance(user.credit1)
            }?.logErrors(scope)
    }

    override fun getGameDetails() {
        model?.getGameDetails()?.flowRequest {

            }?.onEach { gameInfo ->
                view?.getGameDetails(gameInfo)
            }?.logErrors(scope)
    }

    private val FRUIT_LAST_BET_KEY = "fruit_last_bet"
    val lastBetGold:Long
        get() = UserCache.getLong(FRUIT_LAST_BET_KEY, betGoldList[0])

    override fun placeBet(gameId: String, itemId: String, money: Long, position: Int) {
        // A limit saved from an earlier 614 response rejects the bet without calling the model,
        // and the view still gets placeBetError for this position.
        if (!TextUtils.isEmpty(goldLimitCount)) {
            view?.placeBetCountLimit(goldLimitCount)
            view?.placeBetError(position,"",itemId,gameId)
            return
        }
        // True only for the first bet placed in the current round
        val newRound = if (currentRound != placeRound) {
            placeRound = currentRound
            true
        } else false
        // With currentRound 5 and placeRound 4, this bet sends true and sets placeRound to 5, and
        // the next bet in round 5 sends false.
        model?.placeBet(gameId, itemId, money.toString(),newRound)?.flowRequest {
            // Code 479 shows no message, but placeBetError is still reported for every failure.
            if (it.code != 479) {
                if (it.code == 614 && !TextUtils.isEmpty(it.errorData)) {
                    goldLimitCount = it.errorData
                    view?.placeBetCountLimit(it.errorData)
                } else {
                    view?.showErrorWithStatus(it.msg)
                }
            }
            view?.placeBetError(position,it.msg,itemId,gameId)
        }?.onEach { fruitBetInfo ->
            UserCache.putLong(FRUIT_LAST_BET_KEY, money)
            view?.placeBet(gameId, itemId, money)
            view?.getBalance(fruitBetInfo.gold.toDouble())
            UserCache.putLong("user_credit_gold",fruitBetInfo.gold.toLong())
        }?.logErrors(scope)
    }

    fun repeatBet(gameId: String) {
        model?.repeatPlaceBet(gameId)?.flowRequest {
            // A failed repeat bet only shows its message, with no placeBetError.
            view?.showErrorWithStatus(it.msg)
        }?.onEach{
                view?.repeatPlaceBetSuccess(gameId,it)
            }?.logErrors(scope)
    }
}
