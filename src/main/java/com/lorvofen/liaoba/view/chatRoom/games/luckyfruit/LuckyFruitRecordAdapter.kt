/*
 * Binds one round per row. The title is the round number formatted through a string resource, and
 * the gold won is shown in compact form. The bet row is rebuilt from the record's list with one
 * inflated view per bet, showing the fruit and the gold. The reward icon comes from the first bet
 * that won any gold.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.NumberFormatter
import app.util2.StringFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R

/** The user's rounds: the round, each bet (fruit and gold), the gold won and the winning fruit. */
class LuckyFruitRecordAdapter(private val mContext: Context) :
    BaseLoadMoreQuickAdapter<LuckyFruitRecordBean, BaseViewHolder>(R.layout.item_chat_room_foodie_record) {

    override fun convert(holder: BaseViewHolder, item: LuckyFruitRecordBean) {
        holder.getView<TextView>(R.id.tvTime).text = StringFormatter.format(R.string.lucky_fruit_round_count, item.round)
        // winGold is converted to Double only for the compact formatter.
        holder.getView<TextView>(R.id.tvGold).text = NumberFormatter.formatContributionK(item.winGold.toDouble())
        val llBet = holder.getView<LinearLayout>(R.id.llBet)
        // Bet views are rebuilt on every bind because a recycled holder may hold another record's.
        llBet.removeAllViews()
        // A null list leaves the bet row empty.
        item.list?.forEach {
            // The view is inflated with attachToRoot false and then added by hand, so each bet
            // view is added exactly once.
            val layout = LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_foodie_bet, llBet, false)
            // A bet with no type is passed as an empty string.
            layout.findViewById<ImageView>(R.id.bet).setImageDrawable(LuckyFruitGameView.getResultDrawable(it.type ?: ""))
            layout.findViewById<TextView>(R.id.bet_gold).text = NumberFormatter.formatContributionK(it.gold.toDouble())
            llBet.addView(layout)
        }
        // If no bet won gold, win is null and the reward icon is looked up with an empty string.
        val win = item.list?.firstOrNull { it.winGold > 0 }
        holder.getView<ImageView>(R.id.ivReward).setImageDrawable(LuckyFruitGameView.getResultDrawable(win?.type ?: ""))
    }
}
