/*
 * Asks the model to claim or load weekly rewards and passes the result to the view. It shows the
 * response message through showErrorWithStatus when flowRequest calls its block.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomLuckyBoxWeekRewardPresenterImpl : ChatRoomLuckyBoxContract.WeekRewardPresenter() {

    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getWeekReward(id: String, position: Int) {
        model?.getWeekReward(id)?.flowRequest {
            view?.apply {
                showErrorWithStatus(it.msg)
            }
        }?.onEach {
            // The response itself is unused; id and position go back unchanged so the view can
            // match the result to its request.
            view?.getWeekReward(id, position)
        }?.logErrors(scope)
    }

    override fun getWeekRewardInfo() {
        model?.getWeekRewardInfo()?.flowRequest {
            view?.apply {
                showErrorWithStatus(it.msg)
            }
        }?.onEach {
            view?.getWeekRewardInfo(it)
        }?.logErrors(scope)
    }

}
