/*
 * Shows treasure receive records, each with avatar, nickname, time, a luckiest marker and a gold
 * cell, loaded 30 per page through the base load-more adapter.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.ResourceUtils
import app.util2.avatar
import image.ImageLoader

class TreasureReceiveAdapter(context: Context): BaseLoadMoreQuickAdapter<TreasureReceiveInfo.ReceiveInfo,BaseViewHolder>(R.layout.item_treasure_receive) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        setPageSize(30)
    }

    override fun convert(holder: BaseViewHolder?, item: TreasureReceiveInfo.ReceiveInfo?) {
        // Both arguments are nullable in this override, so a null holder or item leaves the row
        // untouched.
        if (holder == null || null == item) return
        requestManager.avatar(item.getAvatar()).into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.name, item.getNickname())
        holder.setText(R.id.time, item.getAddTime())
        // The luckiest icon and the luckiest label both follow the same flag.
        holder.setVisible(R.id.iv_luckiest,item.isLuckiest)
        holder.setVisible(R.id.tv_luckiest,item.isLuckiest)
        // The gold cell is optional; if the layout has no gold view, binding stops here.
        val g = holder.getViewOrNull<TextView>(R.id.gold) ?: return
        // Status 1 shows the gold amount in the ranking colour with the gold icon. Any other
        // status shows the waiting text in a plain colour and removes the icon, so recycled rows
        // never mix the two states.
        if (item.status == 1) {
            g.text = item.getGold()
            g.setTextColor(ResourceUtils.getColor3(R.color.text_ranking_value))
            g.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable3(R.drawable.ic_gold_10dp), null, null, null)
        } else {
            g.setText(R.string.waiting)
            g.setTextColor(ResourceUtils.getColor3(R.color.text_normal3))
            g.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

}
