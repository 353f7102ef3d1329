/*
 * Binds each LuckyBoxGift to one cell, loading its showUrl into the cell's image through the
 * shared Glide manager with the adapter's context.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckybox

import android.content.Context
import android.widget.ImageView
import app.util2.GlideManagerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift
import com.velrelin.lite.R

/**
 * The gifts of a ten-draw result, one image each.
 */
class LuckyBoxPrizesAdapter(private val mContext: Context) :
    BaseQuickAdapter<LuckyBoxGift, BaseViewHolder>(R.layout.item_chat_room_wheels_game_gift_option) {

    override fun convert(holder: BaseViewHolder, item: LuckyBoxGift) {
        // Only the image is set; the cell shows no other data.
        GlideManagerProvider.instance().loadInto(mContext, item.showUrl, holder.getView<ImageView>(R.id.gift_img))
    }
}
