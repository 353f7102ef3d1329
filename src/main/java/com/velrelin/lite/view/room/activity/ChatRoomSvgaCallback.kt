/*
 * SVGA callback that shows the treasure float view when the animation finishes if the room holds a
 * current treasure, and hides it otherwise; frame and repeat events are ignored.
 */
package com.velrelin.lite.view.room.activity

import com.velrelin.libs.utils.ActivityManager
import com.opensource.svgaplayer.SVGACallback
import app.chatroom3.ChatRoomManager
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView

internal class ChatRoomSvgaCallback(
    private val activity: ChatRoomActivity
) : SVGACallback {

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onFinished() {
        // Skipped when the activity is no longer active, so a late finish doesn't touch its views.
        if (!ActivityManager.getNewInstance().isActive(activity)) {
            return
        }
        activity.getFloatTreasureView().show(ChatRoomManager.getInstance().getCurrentTreasure())
    }

    override fun onRepeat() {
    }
}

/** Shows the treasure entry once the drop animation ends, if the room holds a current treasure. */
private fun ChatRoomTreasureFloatView.show(bean: TreasureBean?) {
    visibility = if (bean != null) View.VISIBLE else View.GONE
}
