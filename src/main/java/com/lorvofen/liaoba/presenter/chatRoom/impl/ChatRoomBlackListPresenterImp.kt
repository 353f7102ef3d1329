/*
 * Loads, searches and edits a chat room's blacklist. Each method casts the model to the contract's
 * Model and builds a flow. Failures and results go to the view through flowRequest and onEach, and
 * logErrors collects the flow in one MainScope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomBlackListPresenterImp : ChatRoomBlackListContract.Presenter() {

    private val scope: CoroutineScope = MainScope()

    override fun getBlackList(room_id: String, page: Int) {
        val mModel = getModel() as ChatRoomBlackListContract.Model
        val blackMemberList = mModel.getBlackList(mContext, room_id, page)
        blackMemberList.flowRequest {
            // On failure the view still gets a callback for this page, with null in place of a
            // list.
            getView()?.getBlackList(page, null)
        }.onEach {
            getView()?.getBlackList(page, it)
        }.logErrors(scope)
    }

    override fun getSearchList(roomId: String, key: String) {
        // Returns when no model is attached, before the cast below runs.
        getModel() ?: return
        val mModel = getModel() as ChatRoomBlackListContract.Model
        val searchList = mModel.getSearchList(key, roomId)
        searchList.flowRequest {
            getView()?.getSearchList(null)
        }.onEach {
            getView()?.getSearchList(it)
        }.logErrors(scope)

    }

    override fun removeBlackList(position: Int, room_id: String, target_id: String) {
        val mModel = getModel() as ChatRoomBlackListContract.Model
        val removeBlackList = mModel.removeBlackList(mContext, room_id, target_id)
        removeBlackList.flowRequest {
            getView()?.showErrorWithStatus(it.msg)
        }.onEach {
            // position and target_id are passed back so the view knows which entry the successful
            // removal refers to.
            getView()?.removeBlackList(position, target_id)
        }.logErrors(scope)
    }


    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

}
