/*
 * Loads the gift list for a room and event type through the contract Model. A result goes to the
 * view's onGiftList, and an error goes to showErrorWithStatus. The work is passed a MainScope,
 * which detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomGiftListPresenterImp : ChatRoomGiftListContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getGiftList(eventType: Int, roomId: String) {
        (mModel as ChatRoomGiftListContract.Model).getGiftList(eventType, roomId)
            .flowRequest {
                // Unlike the !! calls in the gather presenter, ?. here skips a null mView instead
                // of throwing.
                mView?.showErrorWithStatus(it.message)
            }
            .onEach {
                mView?.onGiftList(it)
            }
            .logErrors(scope)
    }
}
