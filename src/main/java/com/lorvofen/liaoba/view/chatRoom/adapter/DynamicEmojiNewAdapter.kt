/*
 * Binds each DynamicEmoji in a chat-room emoji grid to one ImageView, using a request manager
 * obtained once from the constructor's context.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.util2.ImageUrlUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.velrelin.lite.R
import image.ImageLoader
import image.ImageRequestManager

class DynamicEmojiNewAdapter(context: Context) : BaseQuickAdapter<DynamicEmoji, BaseViewHolder>(R.layout.item_chat_room_dynamic_emoji) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: DynamicEmoji) {
        // An assetsFileId of 0 selects the network path: faceImage becomes a square crop URL of
        // size 150, and the preload drawable serves as both placeholder and error image. Any other
        // value loads drawableRes directly, with no placeholder.
        if(item.assetsFileId == 0) {
            requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.faceImage,150))
                .placeholder(R.drawable.chat_room_emoji_preload)
                .error(R.drawable.chat_room_emoji_preload)
                .into(holder.getView<ImageView>(R.id.image))
        }else {
            requestManager.load(item.drawableRes)
                .into(holder.getView<ImageView>(R.id.image))
        }
    }
}
