/*
 * Handles a chat room turntable game: joining, cancelling and starting it by gameId. Each action
 * calls the matching model request and shows the error message on failure. On success it calls the
 * view with the same gameId. Requests run in a main-thread scope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

/**
 * 转盘
 */
class ChatRoomTurntablePresenter2Imp : ChatRoomTurntableContract.Presenter2() {

    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    /**
     * roomId may be null and is passed to the model unchanged.
     */
    override fun joinGame(roomId: String?, gameId: String) {
        (mModel as ChatRoomTurntableContract.Model).joinGame(mContext, roomId, gameId)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                })
            .onEach {
                // The view gets the gameId passed in; the response value is not used.
                mView?.joinTheGame(gameId)
            }
            .logErrors(scope)
    }

    override fun cancelGame(roomId: String?, gameId: String) {
        (mModel as ChatRoomTurntableContract.Model).cancelGame(mContext, roomId, gameId)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                })
            .onEach {
                mView?.cancelGame(gameId)
            }
            .logErrors(scope)
    }

    override fun startGame(roomId: String?, gameId: String) {
        (mModel as ChatRoomTurntableContract.Model).startGame(mContext, roomId, gameId)
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                })
            .onEach {
                // Unlike join and cancel, the response is forwarded with the gameId as the game
                // result.
                mView?.getGameResult(gameId, it)
            }
            .logErrors(scope)
    }
}
