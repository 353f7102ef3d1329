/*
 * Drives one side of a video call: accepting, starting and cancelling go through the contract's
 * Model, while blocking calls LiaobaApi directly. Each request is wrapped by flowRequest, whose
 * block reports failures to the View. onEach then hands the result to a View callback, and
 * logErrors launches the flow in the presenter's MainScope. detachView cancels that scope, ending
 * any request still running.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import api.LiaobaApi
import app.network.flowRequest
import app.network.logErrors
import app.util.toIntId
import app.util2.GsonUtils2
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class VideoChatPresenterImp:VideoChatContract.Presenter() {

    private val scope: CoroutineScope = MainScope()

    override fun acceptCall(channelId: String) {
        // The cast throws if the attached model is not a VideoChatContract.Model.
        val mModel = getModel() as VideoChatContract.Model
        mModel.acceptCall(channelId).flowRequest {
            // The accept button is enabled again, so the user may retry.
            getView()?.showErrorWithStatus(it.msg)
        }.onEach {
            getView()?.acceptCall(GsonUtils2.createGson().fromJson(it, VideoChatInfoBean::class.java))
        }.logErrors(scope)
    }

    override fun startCall(targetId: String) {
        val mModel = getModel() as VideoChatContract.Model
        mModel.startCall(targetId).flowRequest {
            // Unlike the other calls, a failure here passes the code as well as the message, so
            // the View can react to the code.
            getView()?.error(it.code, it.msg)
        }.onEach {
            // A missing channelId or userToken reaches the View as an empty string rather than
            // null.
            val info = GsonUtils2.createGson().fromJson(it, VideoChatInfoBean::class.java)
            getView()?.onCallChannelInfo(info.channelId ?: "", info.userToken ?: "")
        }.logErrors(scope)
    }

    override fun cancelCall(channelId: String) {
        val mModel = getModel() as VideoChatContract.Model
        mModel.cancelCall(channelId).flowRequest {
            getView()?.showErrorWithStatus(it.msg)
        }.onEach {
            getView()?.cancelCall()
        }.logErrors(scope)
    }

    override fun block(targetId: String) {
        LiaobaApi.setBlack(targetId.toIntId(), true).flowRequest {
            getView()?.showErrorWithStatus(it.msg)
        }.onEach {
            // Action 1: the user is blocked, and the screen ends the call.
            getView()?.action(1)
        }.logErrors(scope)
    }

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

}
