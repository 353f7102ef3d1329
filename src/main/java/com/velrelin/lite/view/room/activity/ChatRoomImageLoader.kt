package com.velrelin.lite.view.room.activity

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.loadImageWithPlaceholder
import app.util2.loadOtherImage
import app.util2.loadUserAvatar
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.stfalcon.chatkit.commons.ImageLoader
import image.ImageLoader as Images

/**
 * The room chat's pictures, through the app's image loading: a sender's avatar (no payload), an
 * image line's picture (its message as payload: the url, or the file it goes up from), a poster
 * over its placeholder (a drawable as payload), an emoji picture after a line's text and a bubble.
 */
internal object ChatRoomImageLoader : ImageLoader {

    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        when (payload) {
            null -> imageView.loadUserAvatar(url)
            is Int -> imageView.loadImageWithPlaceholder(url, payload)
            else -> imageView.loadOtherImage(url.orEmpty().ifEmpty { (payload as? ChatRoomMessage)?.imageLocalPath })
        }
    }

    /** The text, then the picture [size] px square once it has come. */
    override fun loadImage(textView: TextView, url: String?, text: String?, size: Int) {
        textView.text = text
        Images.with(textView).load(url).override(size, size).into(object : CustomViewTarget<TextView, Drawable>(textView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                view.text = SpannableStringBuilder(text.orEmpty()).append(" ", ImageSpan(resource), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = Unit

            override fun onResourceCleared(placeholder: Drawable?) = Unit
        })
    }

    /** The bubble's picture as its background; the default one until it comes or if it fails. */
    override fun setBubble(bubble: View, url: String?, defaultRes: Int) {
        Images.with(bubble).load(url).into(object : CustomViewTarget<View, Drawable>(bubble) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = view.setBackgroundResource(defaultRes)

            override fun onResourceCleared(placeholder: Drawable?) = view.setBackgroundResource(defaultRes)
        })
    }
}
