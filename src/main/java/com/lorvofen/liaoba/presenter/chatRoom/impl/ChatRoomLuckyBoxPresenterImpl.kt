/*
 * Forwards lucky-box requests from the view to the model and hands each result back to the view.
 * Every method follows one pattern: a model call wrapped by flowRequest, an onEach that updates
 * the view, and logErrors bound to this presenter's scope. Model and view are both accessed
 * null-safely, so with no model the request is skipped.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomLuckyBoxPresenterImpl : ChatRoomLuckyBoxContract.Presenter() {

    /**
     * Once detachView cancels this MainScope, requests made through it later do not run.
     */
    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getLuckyBoxInfo(roomId: String, refresh: Boolean) {
        // Passes an empty block to flowRequest, where getResultGiftList shows it.msg. Each
        // non-null part of the response goes to its own view method, and getDetailInfo always gets
        // the whole response.
        model?.getLuckyBoxInfo(roomId)?.flowRequest {}?.onEach {
            it.giftList?.let { list ->
                view?.getGiftList(refresh, list)
            }
            it.roundList?.let { item ->
                view?.getWinAnnouncement(item)
            }
            it.rankInfo?.let { item ->
                view?.getRankInfo(item)
            }
            view?.getDetailInfo(it)
        }?.logErrors(scope)
    }

    override fun getMyBalance(userId: Long) {
        model?.getMyBalance(userId)?.flowRequest {}?.onEach {
            view?.getMyBalance(it.credit1)
        }?.logErrors(scope)
    }

    override fun getMyRecord(page: Int) {
        model?.getMyRecord(page)?.flowRequest {}?.onEach {
            // The requested page is passed back with the data.
            view?.getMyRecord(page, it)
        }?.logErrors(scope)
    }

    override fun getResultGiftList(roundNumber: Int, roomId: String) {
        model?.getResultGiftList(roundNumber, roomId)?.flowRequest {
            view?.showErrorWithStatus(it.msg)
        }?.onEach {
            view?.getResultGiftList(it)
        }?.logErrors(scope)
    }

}
