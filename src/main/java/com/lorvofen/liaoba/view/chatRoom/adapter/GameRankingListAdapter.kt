/*
 * Shows a game ranking list in which each row's avatar, nickname, formatted value and rank come
 * from a GameRankingBean and its position. Rows use data binding: onItemViewHolderCreated binds
 * the layout once per holder and fixes the gold icon and the value's visibility, and convert later
 * fetches that binding and fills it. Both flags are read only when a holder is created, so
 * setShowGoldIcon and setHideGrossValue must be called before the list first creates its rows.
 * Taps on the avatar are reported as child clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomGameRankingListBinding
import app.config.NumberFormatter
import app.util2.GlideManagerProvider
import app.util2.ResourceUtils
import app.util2.avatar
import java.util.Locale

class GameRankingListAdapter(mContext: Context)
    : BaseQuickAdapter<GameRankingBean, BaseViewHolder>(R.layout.item_chat_room_game_ranking_list) {

    /**
     * May be null, and then convert binds nothing at all.
     */
    private val requestManager = GlideManagerProvider.getInstance().getRequestManager(mContext)
    private var hideGrossValue: Boolean = false

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: GameRankingBean) {
        requestManager?.let { requestManager ->
            val binding = DataBindingUtil.getBinding<ItemChatRoomGameRankingListBinding>(holder.itemView)
            binding?.let { binding ->
                requestManager.avatar(item.avatar).into(binding.avatar)
                binding.name.text = item.nickname

                val formatValue = NumberFormatter.formatStringContribution(item.value, Locale.ENGLISH)
                binding.grossValue.text = formatValue

                // Rank is one-based. The row at bindingAdapterPosition 0 reads "1" and gets the
                // top1 icon, and rows 1 and 2 get the top2 and top3 icons. From index 3 on, the
                // icon is set GONE so that a recycled holder does not keep a medal.
                val rank = (holder.bindingAdapterPosition + 1).toString()
                binding.tvRank.text = rank

                when(holder.bindingAdapterPosition){
                    0 -> {
                        binding.iconRank.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(ResourceUtils.getDrawable3(R.drawable.game_ranking_icon_top1))
                        }
                    }
                    1 -> {
                        binding.iconRank.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(ResourceUtils.getDrawable3(R.drawable.game_ranking_icon_top2))
                        }
                    }
                    2 -> {
                        binding.iconRank.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(ResourceUtils.getDrawable3(R.drawable.game_ranking_icon_top3))
                        }
                    }
                    else -> {
                        binding.iconRank.apply {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private var showGoldIcon = true

    fun setShowGoldIcon(show:Boolean){
        showGoldIcon = show
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // DataBindingUtil.bind attaches the binding to itemView, which is what getBinding in
        // convert later finds.
        DataBindingUtil.bind<ItemChatRoomGameRankingListBinding>(viewHolder.itemView)?.let { binding ->
            binding.grossValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (showGoldIcon) ResourceUtils.getDrawable3(R.drawable.ic_gold_10dp) else null, null, null, null
            )
            // When set, the value is hidden for every holder created afterwards.
            if (hideGrossValue)
                binding.grossValue.isVisible = false
        }
    }

    fun setHideGrossValue(hide: Boolean) {
        hideGrossValue = hide
    }
}
