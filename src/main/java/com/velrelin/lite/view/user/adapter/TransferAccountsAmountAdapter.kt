package com.velrelin.lite.view.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Recharge
import com.velrelin.lite.R

/**
 * The preset amounts an agent can transfer, each with its coins (a subscription, type 2, its months) and its
 * price; the chosen one is shown selected.
 */
class TransferAccountsAmountAdapter : BaseQuickAdapter<Recharge, BaseViewHolder>(R.layout.item_transfer_account_amount) {

    override fun convert(holder: BaseViewHolder, item: Recharge) {
        holder.itemView.isSelected = item.isSelected
        holder.setText(R.id.tv_gold, if (item.type == 2) item.premium else item.gold)
        holder.setText(R.id.tv_money, "$" + item.money)
    }
}
