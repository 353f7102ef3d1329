/*
 * Submits a finger-guessing PK for a chat room message and returns the outcome to the view,
 * recording an analytics event on success. Requests run in a MainScope, which detachView cancels
 * before the base detach.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.analytics.AnalyticsManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils

class FingerGuessingVsPresenterImp : FingerGuessingVsDialogContract.Presenter() {

    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun toFingerPk(room_id: String, tip: Int, mfingerGuessing: ChatRoomMessage.FingerGuessing, user: ChatRoomUser) {
        // The request uses the clone's id; the call stops silently if cloning yields null or no
        // model is present.
        val fingerGuessingClone = mfingerGuessing.mClone()
        if (null == mModel || fingerGuessingClone == null) return
        val resultFlow = mModel.toFingerPk(mContext, room_id, fingerGuessingClone.id, tip)
        resultFlow.flowRequest {
            // Errors are toasted through the application context, which does not depend on mView
            // being attached.
            ToastUtils.show(
                BaseApplication.getInstance(),
                it.msg
            )
        }
            .onEach {
                AnalyticsManager.getInstance().trackCustomEvent("Play_Mora", null)
                mView?.getFingerVsResult(it)
            }
            .logErrors(scope)

    }
}
