/*
 * Runs chat-room treasure actions for a view. Each override asks mModel for a request, wraps it
 * with flowRequest so failures go to an onError block, and forwards each emitted result to a
 * matching mView callback. All requests are collected in the one MainScope this presenter owns,
 * and detachView cancels that scope. When mModel is null, a call does nothing and the view gets no
 * callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.velrelin.lite.R
import app.network.collectIn
import app.network.flowRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.ui.util.ResUtils

class TreasurePresenterImp : TreasureContract.Presenter() {

    private val scope = MainScope()

    override fun createTreasure(
        roomId: String,
        type: Int,
        amount: Long,
        count: Int,
        level: Int
    ) {
        mModel?.let { m ->
            m.createTreasure(
                roomId,
                type,
                amount,
                count,
                level,
            ).flowRequest(onError = {
                mView?.showErrorWithStatus(it.msg)
            }).onEach {
                mView?.createTreasure()
            }.collectIn(scope)
        }
    }

    override fun beforehandReceive(
        userId: String,
        nickname: String,
        type: Int,
        redId: String,
        roomId: String,
        level: Int
    ) {
        mModel?.let { m ->
            m.beforehandReceive(
                type, redId, roomId
            ).flowRequest(onError = {
                when (it.code) {
                    // Error code 1009 sends the caller's userId and nickname to toFollowUser, and
                    // 1010 opens the detail for redId. Any other code shows the server message.
                    1009 -> {
                        mView?.toFollowUser(userId, nickname)
                    }
                    1010 -> {
                        mView?.toDetail(redId)
                    }
                    else -> {
                        mView?.showErrorWithStatus(it.msg)
                    }
                }
            }).onEach {
                // level is never sent to the model; it is only passed through to the view together
                // with the gold from the response.
                mView?.beforehandReceive(type, redId, it.gold, level)
            }.collectIn(scope)
        }
    }

    override fun openTreasure(
        userId: String,
        nickname: String,
        type: Int,
        redId: String,
        roomId: String
    ) {
        mModel?.let { m ->
            m.openTreasure(
                type, redId, roomId
            ).flowRequest(onError = {
                when (it.code) {
                    // Only 1009 is routed specially here, so a 1010 from openTreasure falls
                    // through to the plain message in else.
                    1009 -> {
                        mView?.toFollowUser(userId, nickname)
                    }
                    else -> {
                        mView?.showErrorWithStatus(it.msg)
                    }
                }
            }).onEach {
                mView?.openTreasure(redId)
            }.collectIn(scope)
        }
    }

    override fun getCredit() {
        mModel?.let { m ->
            m.getCredit().flowRequest(onError = { }).onEach {
                mView?.getCredit(it.credit1)
            }.collectIn(scope)
        }
    }

    override fun getTreasureReceiveList(page: Int, redId: String, type: Int, size: Int) {
        mModel?.let { m ->
            m.getTreasureReceiveList(
                page, redId, type, size
            ).flowRequest(onError = {
                mView?.showErrorWithStatus(it.msg)
            }).onEach {
                // page is echoed back so the view knows which page this list belongs to.
                mView?.getTreasureReceiveList(page, it)
            }.collectIn(scope)
        }
    }

    override fun toFollowUser(userId: String) {
        mModel?.let { m ->
            m.toFollowUser(userId)
                .flowRequest(onError = {
                    mView?.showErrorWithStatus(it.msg)
                }).onEach {
                    // Success reuses showErrorWithStatus to display the follow_success string.
                    mView?.showErrorWithStatus(ResUtils.getString(R.string.follow_success))
                }.collectIn(scope)
        }
    }

    override fun detachView() {
        // Cancelled before super.detachView so pending collectors stop before the base detach
        // runs.
        scope.cancel()
        super.detachView()
    }
}
