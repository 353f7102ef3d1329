/*
 * Drives the finger-guessing dialog: it fetches game gifts and submits a play request, forwarding
 * results to the view through flows tied to a MainScope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors

class FingerGuessingDialogPresenterImp : FingerGuessingDialogContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getGameGiftList() {
        // The model may return no flow; the safe calls then skip the whole request.
        mModel.getGameGiftList(mContext)
            ?.flowRequest { }
            ?.onEach {
                mView?.getGameGifts(it)
            }
            ?.logErrors(scope)
    }

    override fun toPlayGame(room_id: String, tip: Int, gift_id: String, gift_number: Int) {
        val resultFlow = mModel.toPlayGame(mContext, room_id, tip, gift_id, gift_number)
        // On failure, the response message is shown on the view; success only signals the view and
        // passes no data.
        resultFlow.flowRequest {
            mView?.showErrorWithStatus(it.msg)
        }
            .onEach {
                mView?.getToPlayGameResult()
            }
            .logErrors(scope)
    }
}
