package com.velrelin.lite.view.room.activity

import com.velrelin.libs.utils.ActivityManager
import com.opensource.svgaplayer.SVGACallback
import app.chatroom3.ChatRoomManager

internal class ChatRoomSvgaCallback(
    private val activity: ChatRoomActivity
) : SVGACallback {

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onFinished() {
        // Playback may end after the user has left; the treasure view is shown only for an active
        // activity.
        if (!ActivityManager.getNewInstance().isActive(activity)) {
            return
        }
        activity.getFloatTreasureView().show(ChatRoomManager.getInstance().getCurrentTreasure())
    }

    override fun onRepeat() {
    }
}
