/*
 * Binds Room items into game-room tiles with a square-cropped room avatar at 200, online count,
 * name, announcement and country flag. Both images load through requestManager, which is lateinit
 * and must be assigned before the first convert.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.velrelin.lite.R
import app.util2.ImageUrlUtils

class HomeGameAdapter2 protected constructor() : BaseQuickAdapter<Room, BaseViewHolder>(0) {
    private lateinit var requestManager: RequestManager
    override fun convert(holder: BaseViewHolder, item: Room) {
        requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.roomAvatar, 200))
            .into(holder.getView<RatioImageView>(R.id.chat_room_thumb))
        holder.setText(R.id.online_num, item.onlineNum)
        holder.setText(R.id.name, item.roomName)
        holder.setText(R.id.announcement, item.roomReport)
        requestManager.load(item.countryFlag)
            .into(holder.getView<ImageView>(R.id.country))
    }
}
