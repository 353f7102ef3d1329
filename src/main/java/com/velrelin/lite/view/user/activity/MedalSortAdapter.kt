/*
 * Adapter for the medal sort grid. Each cell shows the medal's shop_show image, and moveItem
 * reorders the backing data in place.
 */
package com.velrelin.lite.view.user.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import image.ImageLoader

/**
 * @功能：用于展示和排序的勋章列表
 */
class MedalSortAdapter :
    BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_backpack_medal) {
    override fun convert(holder: BaseViewHolder, item: BackPacket) {
        ImageLoader.with(context).load(item.shop_show)
            .into(holder.getView<ImageView>(R.id.medal))
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // The item is removed first, then inserted at the target. With [A,B,C,D] and a move from 0
        // to 2, the list becomes [B,C,A,D].
        val item = data.removeAt(fromPosition)
        data.add(toPosition, item)
        // Calls notifyItemMoved so RecyclerView animates this single move instead of redrawing all
        // items.
        notifyItemMoved(fromPosition, toPosition)
    }
}
