/*
 * Shows medal images from a list of URL strings, one image per cell, all loaded through a single
 * request manager.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.util2.ImageUrlUtils
import image.ImageLoader

class ChatRoomDetailMedalAdapter(mContext: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_detail_medal) {
    /**
     * Tied to the constructor context and reused for every medal.
     */
    private val requestManager: RequestManager = ImageLoader.with(mContext)

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each URL goes through resizeWidthUrl with width 150 before loading into the medal view.
        requestManager.load(ImageUrlUtils.resizeWidthUrl(item,150))
            .into(holder.getView<ImageView>(R.id.medal))
    }

}
