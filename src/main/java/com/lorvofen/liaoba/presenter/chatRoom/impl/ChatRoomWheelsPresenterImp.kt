/*
 * Presenter for the lucky wheel, where create, edit options, cancel and start share one pattern.
 * Each takes a flow from model, shows failures through flowRequest's onError, and tells the view
 * which action succeeded by passing the matching ChatRoomWheelsContract constant to postSuccess.
 * The flow is then handed, with the shared MainScope, to logErrors, and detachView cancels that
 * scope.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

//幸运转盘
class ChatRoomWheelsPresenterImp : ChatRoomWheelsContract.Presenter() {

    private val scope = MainScope()

    override fun detachView() {
        // Cancelled before the view is detached; the scope cannot be restarted afterwards.
        scope.cancel()
        super.detachView()
    }

    override fun createWheel(roomId: String, price: Int, isCollect: Boolean) {
        // If model is null the whole chain is null and let skips logErrors, so nothing is
        // requested and the view hears nothing.
        model?.createWheel(roomId, price, isCollect)?.flowRequest(
            onError = {view?.showErrorWithStatus(it.msg)}
        )?.onEach { view?.postSuccess(ChatRoomWheelsContract.create) }?.let {
            logErrors(it, scope = scope)
        }
    }

    override fun editWheelOption(roomId: String, gameId: String, title: String, list: MutableList<TurnTextBean>) {
        // All four actions report through the one postSuccess callback, so the constant is how the
        // view tells them apart.
        model?.editWheelOption(roomId, gameId, title, list)?.flowRequest(
            onError = {view?.showErrorWithStatus(it.msg)}
        )?.onEach { view?.postSuccess(ChatRoomWheelsContract.editOption) }?.let {
            logErrors(it, scope = scope)
        }
    }

    override fun cancelWheel(roomId: String, gameId: String) {
        // Same short-circuit as createWheel: with a null model nothing is sent.
        model?.cancelWheel(roomId, gameId)?.flowRequest(
            onError = {view?.showErrorWithStatus(it.msg)}
        )?.onEach { view?.postSuccess(ChatRoomWheelsContract.cancel) }?.let {
            logErrors(it, scope = scope)
        }
    }

    override fun startWheel(roomId: String, gameId: String) {
        // Success is signalled by passing start to postSuccess.
        model?.startWheel(roomId, gameId)?.flowRequest(
            onError = {view?.showErrorWithStatus(it.msg)}
        )?.onEach { view?.postSuccess(ChatRoomWheelsContract.start) }?.let {
            logErrors(it, scope = scope)
        }
    }

}
