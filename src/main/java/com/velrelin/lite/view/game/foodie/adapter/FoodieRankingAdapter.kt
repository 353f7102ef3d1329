/*
 * Builds the ranking list rows: the first three positions show a medal drawable and later
 * positions show a numeric rank, followed by avatar, nickname and a formatted value. One image
 * request manager is made from the constructor's context and reused for every row's avatar.
 */
package com.velrelin.lite.view.game.foodie.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGameRank
import de.hdodenhof.circleimageview.CircleImageView
import app.config.NumberFormatter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.loadAvatar

class FoodieRankingAdapter (context: Context)
    : BaseLoadMoreQuickAdapter<HomeGameRank, BaseViewHolder>(R.layout.item_chat_room_foodie_ranking){

    /**
     * Created once in init, so convert does not build a new loader for each row.
     */
    private val requestManager: ImageRequestManager

    init {
        requestManager = ImageLoader.with(context)
    }

    override fun convert(holder: BaseViewHolder, item: HomeGameRank) {
        val tvRank = holder.getView<TextView>(R.id.tvRank)
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        val ivAvatar = holder.getView<CircleImageView>(R.id.civAvatar)
        val tvNickName = holder.getView<TextView>(R.id.tvNickName)
        val tvGold = holder.getView<TextView>(R.id.tvGold)

        // The rank comes from the holder's adapter position, not from the item, so it follows list
        // order. Every branch sets both views' visibility because a recycled holder keeps the
        // previous row's state.
        when(holder.adapterPosition){
            0->{
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_fd_rank_1)
                tvRank.visibility = View.GONE
            }
            1->{
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_fd_rank_2)
                tvRank.visibility = View.GONE
            }
            2->{
                ivRank.visibility = View.VISIBLE
                ivRank.setImageResource(R.drawable.ic_fd_rank_3)
                tvRank.visibility = View.GONE
            }
            else->{
                tvRank.visibility = View.VISIBLE
                ivRank.visibility = View.GONE
                // Positions count from zero, so position 3 shows "4".
                tvRank.text = (holder.adapterPosition + 1).toString()
            }
        }
        requestManager.loadAvatar(item.avatar).into(ivAvatar)

        tvNickName.text = item.nickName
        // The value is widened to Double for formatContributionK.
        tvGold.text = NumberFormatter.formatContributionK(item.value.toDouble())
    }
}
