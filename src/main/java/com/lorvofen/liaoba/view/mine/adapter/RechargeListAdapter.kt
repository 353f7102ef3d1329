/*
 * Binds RechargeItem rows to a result_gold amount, a price text and an optional bonus label.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.text.TextUtils
import android.view.View
import app.util2.StringFormatter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.RechargeItem
import com.velrelin.lite.databinding.ItemRechargeListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter

class RechargeListAdapter : BaseDBAdapter<RechargeItem, ItemRechargeListBinding>(R.layout.item_recharge_list)  {
    override fun convert(holder: BaseDataBindingHolder<ItemRechargeListBinding>, item: RechargeItem) {
        holder.dataBinding?.let{
            it.gold.text = item.result_gold.toString()
            // A non-empty formattedPrice is shown as it is; when it is null or empty, money is
            // formatted with dollarFormat instead.
            it.money.text = if (TextUtils.isEmpty(item.formattedPrice)) StringFormatter.format(R.string.dollarFormat,item.money) else item.formattedPrice
            // An empty bonus clears the text and hides the label, so recycled rows don't keep an
            // old bonus.
            if (!TextUtils.isEmpty(item.bonusTxt)) {
                it.addTxt.text = item.bonusTxt
                it.addTxt.visibility = View.VISIBLE
            } else {
                it.addTxt.text=""
                it.addTxt.visibility = View.GONE
            }
        }
    }
}
