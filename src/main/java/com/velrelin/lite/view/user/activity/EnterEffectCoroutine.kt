/*
 * Builds a big effect from a backpack item's SVGA, fills in avatar images, and queues it on the
 * activity's effect player. It then hides the floating-screen SVGA view.
 */
package com.velrelin.lite.view.user.activity

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BackPacket
import kotlinx.coroutines.CoroutineScope
import app.util2.circleAvatarUrl

internal class EnterEffectCoroutine(private val packet: BackPacket, private val activity: UserDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val effect = BigEffect(packet.svga)
        val bindInfo = packet.bindInfo
        // Sender and receiver avatars are set only when both bound avatars are non-empty.
        // Otherwise only the sender image is set.
        if (bindInfo.left_avatar.isNullOrEmpty().not() &&
            bindInfo.right_avatar.isNullOrEmpty().not()
        ) {
            effect.dynamicImageSender = bindInfo.left_avatar.circleAvatarUrl()
            effect.dynamicImageReceiver = bindInfo.right_avatar.circleAvatarUrl()
        } else {
            // This falls back to the loaded user's avatar, or to an empty string when no user is
            // loaded yet.
            val dynamicImageUrl = activity.getViewModelOf(activity).userLiveData.value?.avatar ?: ""
            effect.dynamicImageSender = dynamicImageUrl.circleAvatarUrl()
        }
        // If the player is null, nothing is queued, but the floating view below is still hidden.
        activity.getEffectPlayer(activity)?.enqueue(effect, true)
        activity.binding.floatingScreenSvga.run {
            visibility = View.GONE
            clearAnimation()
        }
    }
}
