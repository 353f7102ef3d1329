/*
 * Shows one past round per row: a time and round label, the total won across the round's bets, one
 * inflated bet view per bet, and the winning type's image. When the bet list is null, the total is
 * 0 and no bet views are added.
 */
package com.velrelin.lite.view.game.foodie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.foodie.FoodieRecordBean
import app.foodie.GoldFormatter
import app.config.NumberFormatter
import image.ImageLoader
import app.util2.DateFormatter
import app.util2.StringFormatter

class FoodieRecordAdapter (private val mContext: Context)
    : BaseLoadMoreQuickAdapter<FoodieRecordBean, BaseViewHolder>(R.layout.item_chat_room_foodie_record) {

    override fun convert(holder: BaseViewHolder, item: FoodieRecordBean) {
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val llBet = holder.getView<LinearLayout>(R.id.llBet)
        val tvGold = holder.getView<TextView>(R.id.tvGold)
        val ivReward = holder.getView<ImageView>(R.id.ivReward)

        val time = DateFormatter.format(item.createTime,"yyyy-MM-dd\nHH:mm:ss")
        val round = StringFormatter.format(R.string.str_round,item.round)
        // The pattern puts date and time on separate lines, so the cell shows three lines: date,
        // time and round label.
        tvTime.text = "$time\n$round"

        // Sum of winGold over all bets; for example, bets winning 100 and 250 give 350.
        var win = 0L
        item.list?.forEach {
            win+=it.winGold
        }
        tvGold.text = NumberFormatter.formatContributionK(win.toDouble())

        // Clearing first is needed because a recycled holder still holds the previous row's bet
        // views, which would otherwise pile up.
        llBet.removeAllViews()
        item.list?.forEach {
            val layout = LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_foodie_bet, null)
            val imageView = layout.findViewById<ImageView>(R.id.bet)
            val betGold = layout.findViewById<TextView>(R.id.bet_gold)
            betGold.text = NumberFormatter.formatContributionK(it.gold.toDouble())

            ImageLoader.with(context).load(GoldFormatter.imageUrlForType(it.type.toInt())).into(imageView)

            llBet.addView(layout)
        }

        ImageLoader.with(mContext).load(GoldFormatter.imageUrlForType(item.winType.toInt())).into(ivReward)
    }
}
