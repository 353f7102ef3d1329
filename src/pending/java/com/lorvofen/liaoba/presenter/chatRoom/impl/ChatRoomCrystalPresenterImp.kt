package com.lorvofen.liaoba.presenter.chatRoom.impl

import network.flowRequest
import network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract
import oq.i0
import oq.j0
import rq.v

class ChatRoomCrystalPresenterImp : ChatRoomCrystalContract.Presenter() {
    private val scope: i0 = j0.b()

    override fun getRoomCrystalInfo(roomId: String) {
        // Without a model nothing is requested and the view is not told.
        if (getModel() != null) {
            val mModel = getModel() as ChatRoomCrystalContract.Model
            val crystalInfoBeans = mModel.getRoomCrystalInfo(mContext, roomId)
            crystalInfoBeans.flowRequest {
                getView()?.showErrorWithStatus(it.msg)
            }.v {
                // The view is looked up again when the data arrives, because detachView may have
                // run by then.
                if (getView() != null) {
                    getView()?.getRoomCrystalInfo(this)
                }
            }.logErrors(scope)
        }
    }

    override fun detachView() {
        j0.e(scope)
        super.detachView()
    }
}
