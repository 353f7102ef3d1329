/*
 * Lists chat room ranking entries in a paged list with loading and dark empty views enabled.
 * rankType is fixed at construction and picks the color and leading icon of the value text once
 * for each created view holder. Types 0 and 1 use the gold icon in orange or red, type 2 uses the
 * active icon in blue, and any other value leaves color 0 with no icon. convert then fills in the
 * avatar, rank number, name, user number and value for each item.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.util2.getDrawable3
import app.util2.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomRankingListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader

class AVChatRoomRankingListAdapter(context: Context, private val rankType: Int) : BaseLoadMordDBAdapter<Rankings, ItemAvChatRoomRankingListBinding>(R.layout.item_av_chat_room_ranking_list) {
    private val requestManager = ImageLoader.with(context)
    init {
        stateManager.run {
            setEmptyViewEnabled(true)
            setLoadingEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomRankingListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        var titleColor = 0
        var titleIcon: Drawable? = null
        // Styling is done here rather than in convert because it depends only on rankType, so each
        // holder keeps it through recycling.
        when (rankType) {
            0 -> {
                titleColor = Color.parseColor("#ff8a00")
                titleIcon = R.drawable.ic_gold_10dp.getDrawable3()
            }

            1 -> {
                titleColor = Color.parseColor("#f5566c")
                titleIcon = R.drawable.ic_gold_10dp.getDrawable3()
            }

            2 -> {
                titleColor = Color.parseColor("#2c65d6")
                titleIcon = R.drawable.icon_rank_active.getDrawable3()
            }
        }
        holder.dataBinding?.grossValue?.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(titleIcon, null, null, null)
        }
        // An unmatched rankType sets color int 0, which is fully transparent text.
        holder.dataBinding?.grossValue?.setTextColor(titleColor)
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomRankingListBinding>,
        item: Rankings
    ) {
        holder.dataBinding?.run {
            requestManager.loadAvatar(item.avatar).into(avatar)
            // The first data row is numbered 4 whatever the header count: adapterPosition 1 with
            // one header gives 1 + 4 - 1 = 4, and 0 with none gives 0 + 4 - 0 = 4.
            tvRank.text = (holder.adapterPosition + (4 - this@AVChatRoomRankingListAdapter.headerLayoutCount)).toString()
            tvName.setShowVipTvColor(false)
            tvName.setNameStyle(0)
            tvName.text = item.nickname
            tvUserNo.setEnableSpecialIdColorFul(false)
            tvUserNo.setIdText(item.user_no, 0)
            // summy is shown as given, in the color and icon set when the holder was created.
            grossValue.text = item.summy
        }
    }
}
