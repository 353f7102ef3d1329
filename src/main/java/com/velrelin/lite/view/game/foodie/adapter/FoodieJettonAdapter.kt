/*
 * Lists the jetton amounts a player can pick and gives the chosen one a different background. Each
 * row's look comes only from the bean's isSelect flag. selectItem rewrites that flag on every item
 * before redrawing, so afterwards exactly one row shows as selected.
 */
package com.velrelin.lite.view.game.foodie.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.foodie.FoodieJettonBean
import app.config.NumberFormatter

class FoodieJettonAdapter : BaseQuickAdapter<FoodieJettonBean, BaseViewHolder>(R.layout.item_chat_room_foodie_bet_choice) {

    override fun convert(holder: BaseViewHolder, item: FoodieJettonBean) {

        //统一格式化单位
        val gold = formatGold(item.gold)
        holder.setText(R.id.tvBet,gold)

        //处理背景
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.rlContainer,R.drawable.ic_foodie_bet_choice_selected)
        } else {
            holder.setBackgroundResource(R.id.rlContainer,R.drawable.ic_foodie_bet_choice_normal)
        }

    }

    private fun formatGold(gold:Long):String{
        return NumberFormatter.formatCompactString(gold.toString())
    }

    fun selectItem(position: Int) {
        // Any out-of-range position, including every position on an empty list, returns early and
        // keeps the current selection.
        if (position < 0 || position > data.size - 1) return
        for ((itemPosition, item) in data.withIndex()) {
            item.isSelect = itemPosition == position
        }
        notifyDataSetChanged()
    }

}
