/*
 * Presenter for a chat-room lottery that sends create, join-info and gift-send requests to the
 * model, collects each returned flow in a MainScope and reports results or error messages to the
 * view. detachView cancels that scope. totalSendNum holds the current user's sent-gift count, and
 * its setter pushes every new value to the view. The first page of join info sets it, and each
 * successful send adds to it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils

class LotteryPresenterImp : LotteryContract.Presenter() {

    private val scope = MainScope()

    /**
     * Cancelling first stops pending requests from calling back into a view that is being
     * detached.
     */
    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun createLottery(
        roomId: String,
        type: Int,
        num: Int,
        giftCount: Int,
        sendGiftId: String,
        param: String,
        count: Int,
        customizeContent: String
    ) {
        model?.createLottery(
            roomId,
            type,
            num,
            giftCount,
            sendGiftId,
            param,
            count,
            customizeContent
        )?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            view?.createSuccess()
        }?.logErrors(scope)
    }

    var totalSendNum: Int = 0
        set(value) {
            field = value
            view?.onTotalSendGiftNum(field)
        }


    override fun getLotteryJoinInfo(lotteryId: String, page: Int) {
        model?.getLotteryJoinInfo(lotteryId, page)?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            view?.getLotteryJoinInfo(it, page)
            if (page == 1) {
                // On the first page, take the current user's send count from the member list
                it.list?.apply {
                    forEach { info ->
                        if (info.userId == AppUtils.getUserIdText()) {
                            totalSendNum = info.number
                            // Leaves the onEach lambda, so the reset to 0 below runs only when the
                            // user is absent from the list or the list is null.
                            return@onEach
                        }
                    }
                }
                totalSendNum = 0
            }
        }?.logErrors(scope)
    }

    override fun sendGift(roomId: String, targetId: String, giftId: String, num: Int) {
        model?.sendGift(roomId, targetId, giftId, num)?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            // Adds only after a successful send, so sending 5 and then 3 gives 8.
            totalSendNum += num
        }?.logErrors(scope)
    }
}
