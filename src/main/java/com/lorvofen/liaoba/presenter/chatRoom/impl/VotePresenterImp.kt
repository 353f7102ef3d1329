/*
 * Sends requests to start and to finish a vote in a room. mModel builds each request as a flow,
 * failures go to showErrorWithStatus, and success calls the matching view callback without passing
 * on any response data. Requests run in one MainScope tied to the presenter's attachment.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class VotePresenterImp: VoteContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        // Cancelling first stops coroutines still running in this scope before the view is
        // detached, and a cancelled MainScope cannot start new ones.
        scope.cancel()
        super.detachView()
    }

    override fun finishVote(voteId: Int, roomId: String) {
        mModel.finishVote(mContext,voteId,roomId)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                }
            )
            .onEach {
                mView?.finishVote()

            }
            .logErrors(scope)
    }

    override fun startVote(giftId: String, roomId: String, limit: String, users: List<String>, time: Int) {
        mModel.startVote(mContext,giftId,roomId,limit,users,time)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                }
            )
            .onEach {
                mView?.startVote()

            }
            .logErrors(scope)
    }
}
