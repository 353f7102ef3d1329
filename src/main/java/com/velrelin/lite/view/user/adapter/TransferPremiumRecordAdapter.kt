/*
 * Lists premium transactions. Type 1 is a recharge shown as a gain. Any other type is a purchase
 * shown as a spend, with its duration and the other party's number.
 */
package com.velrelin.lite.view.user.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import app.util2.DateFormatter
import app.util2.StringFormatter

class TransferPremiumRecordAdapter : MBaseLoadMoreQuickAdapter<TransferPremiumRecord,BaseViewHolder>(R.layout.item_transfer_premium_record){

    override fun convert(holder: BaseViewHolder, item: TransferPremiumRecord) {
        if (item.type == 1) {
            holder.setText(R.id.text_gold, "+ ${item.dollar}")
            holder.setText(R.id.text_record_type, R.string.mine_recharge)
        } else {
            holder.setText(R.id.text_gold, "- ${item.dollar}")
            // Only 30, 90 and 365 days have labels; e.g. 90 with otherNo 12345 gives "3 Months for
            // 12345". Other values set empty text so a reused row shows no stale label.
            when (item.days) {
                30 -> holder.setText(
                    R.id.text_record_type, StringFormatter.format("%s for %s",
                        "1 Month", item.otherNo))
                90 -> holder.setText(
                    R.id.text_record_type, StringFormatter.format("%s for %s",
                        "3 Months", item.otherNo))
                365 -> holder.setText(
                    R.id.text_record_type, StringFormatter.format("%s for %s",
                        "1 Year", item.otherNo))
                else -> holder.setText(R.id.text_record_type, "")
            }
        }
        holder.setText(R.id.text_record_time, DateFormatter.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"))

    }

}
