/*
 * Exits the current chat room when the button is clicked, but ignores any click that comes within
 * interval milliseconds of the last accepted click recorded on that button.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.view.View
import app.chatroom4.ChatRoomEnterUtil
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class CloseClickListener(
    private val button: View,
    private val interval: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks store a new time, so repeated taps during the interval do not push
        // the window back.
        if (currentTime - button.getLastClickTime() > interval) {
            // 防止快速点击
            ChatRoomEnterUtil.exitCurrentRoom()

            // 记录此次点击时间
            button.setLastClickTime(currentTime)
        }
    }
}
