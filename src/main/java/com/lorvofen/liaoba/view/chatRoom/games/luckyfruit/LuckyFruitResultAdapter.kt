/*
 * Each result id shows as its fruit image, taken from the same getResultDrawable lookup that the
 * fruit grid's cells use.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R

/** The latest results, newest first; only the first row wears the new tag. */
class LuckyFruitResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivResult).setImageDrawable(LuckyFruitGameView.getResultDrawable(item))
        // INVISIBLE keeps the tag's space in every row; the position is read at bind time, so a
        // row's tag changes only when it is bound again.
        holder.getView<TextView>(R.id.tvNew).visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.INVISIBLE
    }
}
