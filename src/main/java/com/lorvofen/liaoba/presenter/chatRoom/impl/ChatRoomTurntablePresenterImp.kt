/*
 * Presenter for the turntable. Each request takes a flow from mModel, sends failures to the view
 * through flowRequest's onError and results through onEach, then hands the flow and the shared
 * MainScope to logErrors. Cancelling that scope in detachView ends the scope that every request
 * was given.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

//转盘
class ChatRoomTurntablePresenterImp : ChatRoomTurntableContract.Presenter() {

    /**
     * Both requests share this scope; a MainScope runs on the main dispatcher.
     */
    private val scope = MainScope()

    override fun detachView() {
        // Cancelled before super.detachView. A cancelled scope stays cancelled, so this
        // presenter's scope cannot be reused after detaching.
        scope.cancel()
        super.detachView()
    }

    override fun getTurntableGiftList() {
        logErrors(
            mModel.getTurntableGiftList(mContext)
                .flowRequest(
                    onError = { mView?.showErrorWithStatus(it.msg) },
                )
                .onEach { mView?.getTurnTableGiftList(it) },
            scope = scope
        )
    }

    override fun startTheGame(roomId: String, isJoin: Boolean, isAutoNext: Boolean, gift: TurntableGift) {
        logErrors(
            mModel.startTheGame(mContext, roomId, isJoin, gift)
                .flowRequest(
                    onError = { mView?.showErrorWithStatus(it.msg) },
                )
                .onEach {
                    // Both preferences are written only when the start request emits a result, so
                    // a failed start keeps the earlier choices.
                    AppUtils.putBoolean("turn_auto_next", isAutoNext)
                    AppUtils.putBoolean("turn_auto_join", isJoin)
                    // The gift is put on the shared ChatRoomManager only when auto-next is on;
                    // otherwise the gift already stored there stays.
                    if (isAutoNext) {
                        ChatRoomManager.getInstance().turntableGift = gift
                    }
                    mView?.startTheGame(isJoin, gift)
                },
            scope = scope
        )
    }

}
