package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rule pictures, one drawable per row, at full width. */
class LuckyFruitRuleAdapter : BaseQuickAdapter<Int, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ImageView(parent.context).apply {
            adjustViewBounds = true
            layoutParams = RecyclerView.LayoutParams(-1, -2)
        })

    override fun convert(holder: BaseViewHolder, item: Int) {
        (holder.itemView as ImageView).setImageResource(item)
    }
}
