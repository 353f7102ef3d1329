/*
 * Throttled click handler that opens the broadcast square from the chat room.
 */
package com.velrelin.lite.view.room.activity

import android.view.View
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class ChatRoomBroadcastClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: ChatRoomActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val last = getLastClickTime(targetView)
        // Ignore clicks that follow the previous one within intervalMillis
        if (now - last > intervalMillis) {
            // Input is hidden and the broadcast-square flag is set on the activity before the
            // screen is started with argument 1.
            activity.setInputVisible(false)
            ChatRoomActivity.setFromBroadcastSquare(activity, true)
            BroadcastSquareActivity.start(activity, 1)
            // Only accepted clicks restart the throttle window.
            setLastClickTime(targetView, now)
        }
    }
}
