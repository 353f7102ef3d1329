/*
 * Loads one page of chat room members as a flow collected in MainScope and passes the result to
 * the view. Detaching cancels that scope.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import api.ApiChatRoomImpl
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomMembershipPresenterImp : ChatRoomMembershipContract.Presenter() {

    private val scope = MainScope()

    override fun getMemberList(page: Int, roomId: String) {
        // On failure the view gets null data and page -1 instead of the page that was asked for.
        val apiFlow = ApiChatRoomImpl.getMemberList(page, 1, roomId).flowRequest(
            onError = {
                view?.getMemberList(null, -1)
            }
        ).onEach { data ->
            view?.getMemberList(data, page)
        }

        apiFlow.logErrors(scope)
    }

    override fun detachView() {
        // Cancelling first stops any request still running from calling back into the view after
        // detach.
        scope.cancel()
        super.detachView()
    }
}
