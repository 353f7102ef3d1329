/*
 * Lists Record rows as an income time and a signed income amount, on a load-more base whose state
 * manager handles the loading and empty views.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util2.DateFormatter
import app.util2.StringFormatter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Record
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemRewardRecordListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter

class RewardRecordListAdapter : BaseLoadMordDBAdapter<Record, ItemRewardRecordListBinding>(R.layout.item_reward_record_list){
    init {
        // Both views are enabled in init, so they apply before any data arrives.
        stateManager.apply {
            setLoadingEnabled(true)
            setEmptyViewEnabled(true)
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemRewardRecordListBinding>,
        item: Record
    ) {
        holder.dataBinding?.let{
            // The pattern puts two spaces between date and time. The amount is prefixed with "+ ",
            // e.g. income_money "5" gives "+ 5".
            it.time.text = DateFormatter.format(item.income_time,"yyyy-MM-dd  HH:mm")
            it.money.text = StringFormatter.format("+ %s",item.income_money)
        }
    }
}
