/*
 * Requests a seat and reports it to the view on success, using ChatRoomManager.isSpeakerMuted as a
 * shared busy flag so that only one request runs at a time.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import api.ApiChatRoomImpl
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors

class ChatRoomTakeMicPresenterImp : ChatRoomContract.TakeMicPresenter() {
    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun upSeat(room_id: String, position: Int) {
        // A call made while the flag is set returns at once, so overlapping calls send no
        // duplicate request.
        if (ChatRoomManager.isSpeakerMuted) {
            return
        }
        ChatRoomManager.isSpeakerMuted = true
        ApiChatRoomImpl.lockSeat(room_id, position)
            .flowRequest(onError = {
                ChatRoomManager.isSpeakerMuted = false

            })
            .onEach {
                ChatRoomManager.isSpeakerMuted = false
                //上麦成功
                view?.onUserUpSeat(position - 1)
            }.onCompletion {
                // Clearing the flag on completion covers success, error and cancellation, so it
                // cannot stay set.
                ChatRoomManager.isSpeakerMuted = false
            }.logErrors(scope)
    }
}
