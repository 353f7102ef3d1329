/*
 * Runs three room operations through the model (toggling a mode, clearing messages and muting the
 * screen) and turns each response into a toast and, where needed, a view update. Errors go to the
 * view, and each flow is collected in a MainScope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.velrelin.lite.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import toast.ToastUtils

class ChatRoomOperationPresenterImp : ChatRoomContract.RoomOperationPresenter() {

    private val scope = MainScope()

    override fun detachView() {
        // Cancelling before the parent detach stops running requests, so their callbacks no longer
        // fire once the view is detached.
        scope.cancel()
        super.detachView()
    }

    override fun meetingOn(roomId: String?, isOn: Boolean) {
        // With no model attached, the safe calls skip the request entirely.
        model?.roomMeetingOn(roomId, isOn)?.flowRequest(
            onError = { view?.showErrorWithStatus(it.msg) }
        )?.onEach {
            ToastUtils.showToast(
                mContext,
                if (isOn) R.string.chat_room_operation_easy_mode_on else R.string.chat_room_operation_easy_mode_off
            )
            if (!isOn) {  //是否开启沉浸模式（true开 false关）
                return@onEach
            }
            // The view gets the response value minus LevelHelper's current time, divided by 3600;
            // a difference of 7200 passes 2.
            view?.meetingOn((it - LevelHelper.getCurrentTime()).div(3600))
        }?.logErrors(scope)
    }

    override fun messageClear(roomId: String?) {
        model?.messageClear(roomId)?.flowRequest(
            onError = { view?.showErrorWithStatus(it.msg) }
        )?.onEach {
            ToastUtils.showToast(mContext, R.string.action_success_tips)
        }?.logErrors(scope)
    }

    override fun screenMute(roomId: String?, isMute: Boolean) {
        model?.let { operationModel ->
            operationModel.roomScreenMute(roomId, isMute).flowRequest(
                onError = { view?.showErrorWithStatus(it.msg) }
            ).onEach {
                // Unlike the other toasts, this one takes the application instance as its context.
                ToastUtils.showToast(
                    BaseApplication.getInstance(),
                    if (isMute) R.string.chat_room_screen_text_mute_on else R.string.chat_room_screen_text_mute_off
                )

                view?.screenMute(isMute)
            }.logErrors(scope)
        }
    }
}
