/*
 * Fetches a chat room's crystal information through the model. On error it shows the failure
 * message, and it passes each result to the view. The flow is collected in a MainScope that
 * detachView cancels before the base detach.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomCrystalPresenterImp : ChatRoomCrystalContract.Presenter() {
    private val scope: CoroutineScope = MainScope()

    override fun getRoomCrystalInfo(roomId: String) {
        // Without a model nothing is requested, which also keeps the cast below from running on
        // null.
        if (getModel() != null) {
            val mModel = getModel() as ChatRoomCrystalContract.Model
            val crystalInfoBeans = mModel.getRoomCrystalInfo(mContext, roomId)
            crystalInfoBeans.flowRequest {
                getView()?.showErrorWithStatus(it.msg)
            }.onEach {
                if (getView() != null) {
                    getView()?.getRoomCrystalInfo(it)
                }
            }.logErrors(scope)
        }
    }

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }
}
