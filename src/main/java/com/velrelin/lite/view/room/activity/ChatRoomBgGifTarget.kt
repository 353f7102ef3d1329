/*
 * Glide target that takes a downloaded GIF file and sets it, looping without end, as the chat room
 * background image.
 */
package com.velrelin.lite.view.room.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import pl.droidsonroids.gif.GifDrawable
import java.io.File

internal class ChatRoomBgGifTarget(
    private val activity: ChatRoomActivity
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        var gifDrawable: GifDrawable? = null
        try {
            gifDrawable = GifDrawable(resource)
            // A loop count of 0 makes the GIF repeat forever.
            gifDrawable.setLoopCount(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A decode failure leaves gifDrawable null, so the background stays unchanged.
        if (!activity.isFinishing && !activity.isDestroyed && gifDrawable != null) {
            ChatRoomActivity.bindingOf(activity).chatRoomBgImg.setImageDrawable(gifDrawable)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
