/*
 * Loads a room's vote history list by page, and the detail of one history entry, for the view.
 * mModel builds each request as a flow, failures go to showErrorWithStatus, and results reach
 * mView only if a view is attached. All requests share one MainScope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class VoteHistoryPresenterImp :VoteHistoryContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        // A cancelled MainScope stays cancelled, so this presenter object cannot run new requests
        // after it is detached.
        scope.cancel()
        super.detachView()
    }

    override fun getVoteHistoryDetail(historyId: Int) {
        mModel.getVoteHistoryDetail(mContext,historyId)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                }
            )
            .onEach {
                mView?.getVoteHistoryDetail(it)

            }
            .logErrors(scope)
    }

    override fun getVoteHistoryList(roomId: String, page: Int) {
        mModel.getVoteHistoryList(mContext,roomId,page)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                }
            )
            .onEach {
                mView?.getVoteHistoryList(it,page)

            }
            .logErrors(scope)
    }
}
