/*
 * Sends a room gather request or a room broadcast through the contract Model and turns each
 * outcome into a view call. In both methods, an error that carries errorData shows a banned hint
 * with that time, and any other error shows a status message. Each emitted result calls
 * gatherSuccess. Requests are passed the shared MainScope through logErrors, and detachView
 * cancels that scope.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import app.util2.DateFormatter
import app.util2.StringFormatter
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract
import com.velrelin.lite.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomGatherPresenterImp : ChatRoomGatherEditContract.Presenter() {
    override fun gather(type: Int, room_id: String, reason: String) {
        (mModel as ChatRoomGatherEditContract.Model).gather(mContext, type, room_id, reason).flowRequest {
            if (!it.errorData.isNullOrEmpty()) {
                // For example, errorData is rewritten into the "yyyy-MM-dd HH:mm" pattern and
                // inserted into the gather banned hint.
                val newTime: String = DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                mView!!.sendBroadcastError(StringFormatter.format(R.string.gather_banned_hint, newTime))
            } else {
                mView!!.showErrorWithStatus(it.message)
            }
        }.onEach {
            mView!!.gatherSuccess()
        }.logErrors(scope)
    }

    override fun sendBroadcast(room_id: String, content: String) {
        (mModel as ChatRoomGatherEditContract.Model).sendBroadcast(mContext, room_id, content).flowRequest {
            if (!it.errorData.isNullOrEmpty()) {
                val newTime: String = DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                mView!!.sendBroadcastError(StringFormatter.format(R.string.broadcast_banned_hint, newTime))
            } else {
                mView!!.showErrorWithStatus(it.msg)
            }
        }.onEach {
            mView!!.gatherSuccess()
        }.logErrors(scope)

    }

    /**
     * Declared after the methods but initialised at construction, so it exists before either
     * request starts.
     */
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }
}
