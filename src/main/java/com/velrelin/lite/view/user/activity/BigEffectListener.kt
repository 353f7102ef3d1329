/*
 * Shows the effect container when a big effect starts, then hides it and asks the activity for the
 * floating SVGA once playback finishes.
 */
package com.velrelin.lite.view.user.activity

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager

internal class BigEffectListener(private val activity: UserDetailActivity) : AnimManager.PlayCallback {
    override fun onFinished() {
        activity.binding.mEffectContainer.visibility = View.GONE
        // This runs after the container is hidden, so the floating request always follows the end
        // of a big effect.
        activity.requestFloatingSvga()
    }

    override fun onStarted(effect: BigEffect?) {
        activity.binding.mEffectContainer.visibility = View.VISIBLE
    }
}
