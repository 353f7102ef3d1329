/*
 * Handles the storage-permission result: if granted and the current user holds a seat, it shows
 * the activity's red packet dialog; if denied, it shows a hint toast.
 */
package com.velrelin.lite.view.room.activity

import com.velrelin.lite.R
import app.util2.AppUtils
import callback.ResultCallback
import toast.ToastUtils
import app.chatroom3.ChatRoomManager

internal class ChatRoomPermissionCallback(
    private val activity: ChatRoomActivity
) : ResultCallback<Boolean> {

    override fun onResult(result: Boolean) {
        onPermissionResult(result)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Granted but off-seat does nothing.
            if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
                activity.getRedPacketDialog().show()
            }
        } else {
            ToastUtils.show(activity, R.string.permission_apply_hint)
        }
    }
}
