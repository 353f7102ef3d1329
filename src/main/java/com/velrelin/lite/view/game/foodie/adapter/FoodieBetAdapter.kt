/*
 * Shows one Bet per row: GoldFormatter turns the gold amount into text, and the bet's type picks
 * an image URL that ImageLoader loads into the row's icon.
 */
package com.velrelin.lite.view.game.foodie.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.velrelin.lite.R
import app.foodie.GoldFormatter
import image.ImageLoader

class FoodieBetAdapter : BaseQuickAdapter<Bet, BaseViewHolder>(R.layout.item_chat_room_foodie_bet) {

    override fun convert(holder: BaseViewHolder, item: Bet) {
        val tvBetGold = holder.getView<TextView>(R.id.bet_gold)
        val iv = holder.getView<ImageView>(R.id.bet)
        tvBetGold.text = GoldFormatter.formatGold(item.gold)
        // The type is converted to Int because imageUrlForType is called with an Int key here.
        ImageLoader.with(context).load(GoldFormatter.imageUrlForType(item.type.toInt())).into(iv)
    }
}
