/*
 * Shows the activity's effect container while an AnimManager effect plays, then hides it and the
 * SVGA frame layer when playback finishes.
 */
package com.velrelin.lite.view.room.activity

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager

internal class ChatRoomAnimCallback(
    private val activity: ChatRoomActivity
) : AnimManager.PlayCallback {

    override fun onStarted(effect: BigEffect?) {
        ChatRoomActivity.bindingOf(activity).mEffectContainer.visibility = View.VISIBLE
        // A null effect still shows the container; only this call is skipped.
        effect?.isDifferentRoom()
    }

    override fun onFinished() {
        ChatRoomActivity.bindingOf(activity).mEffectContainer.visibility = View.GONE
        ChatRoomActivity.bindingOf(activity).llFrameSvgaHide.visibility = View.GONE
    }
}
