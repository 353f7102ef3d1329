/*
 * Renders one kind of bill record per adapter, chosen by the type passed in. Type 1 shows a signed
 * diamond amount and the diamond type. Type 2 shows a money amount whose format follows
 * goldStatus. Type 3 shows a result gold value and a recharge-success label. Rows of any other
 * type are left as inflated, and load-more loading is turned off when the adapter is created.
 */
package com.velrelin.lite.view.user.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvofen.liaoba.bean.Record
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBillDetailBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import app.util2.DateFormatter
import app.util2.StringFormatter

class BillDetailAdapter(private val type: Int) :
    BaseLoadMoreVBAdapter<Record, ItemBillDetailBinding>() {

    /**
     * Holds the current format resource. For types 1 and 2 convert overwrites it per item before
     * use, so a row's sign never depends on the row bound before it.
     */
    private var formatRes: Int = R.string.numFormat

    init {
        stateManager.setLoadingEnabled(false)
        when (this.type) {
            1 -> formatRes = R.string.record_money_diamond_plus
            2 -> formatRes = R.string.record_money_format
            3 -> formatRes = R.string.add_numFormat
            5 -> formatRes = R.string.record_money_format_plus
            else -> {
            }
        }
    }

    override fun convert(holder: BaseViewBindingHolder<ItemBillDetailBinding>, item: Record) {
        holder.viewBinding.run {
            when (type) {
                1 -> {
                    // diamondsAdd is checked before diamondsDel. A record matching neither gets
                    // the unknown format instead of a sign.
                    formatRes = when {
                        item.diamondsAdd() -> R.string.record_money_diamond_plus
                        item.diamondsDel() -> R.string.record_money_diamond_reduce
                        else -> R.string.record_money_diamond_un_know
                    }
                    // Visibility is set in both cases because recycled rows keep whatever state
                    // the last bind left.
                    if (TextUtils.isEmpty(item.getDiamondsType())) {
                        mTvType.visibility = View.GONE
                    } else {
                        mTvType.visibility = View.VISIBLE
                        mTvType.text = item.getDiamondsType()
                    }
                    money.text = StringFormatter.formatResource(formatRes, item.getMoney())
                    time.text = DateFormatter.formatDate(item.getTime().toString(), "yyyy-MM-dd  HH:mm")
                }
                2 -> {
                    mTvType.visibility = View.VISIBLE

                    // goldStatus 1 selects the plus format, -1 the plain format, and any other
                    // value the unknown format.
                    formatRes = when (item.goldStatus) {
                        1 -> R.string.record_money_format_plus
                        -1 -> R.string.record_money_format
                        else -> R.string.record_money_format_un_know
                    }
                    if (TextUtils.isEmpty(item.getGoldType())) {
                        mTvType.visibility = View.GONE
                    } else {
                        mTvType.visibility = View.VISIBLE
                        mTvType.text = item.getGoldType()
                    }

                    // pay_money goes through StringFormatter.parseMoney before formatting, while
                    // type 1 passes getMoney unchanged. The time also comes from pay_time instead
                    // of getTime.
                    money.text = StringFormatter.formatResource(formatRes, StringFormatter.parseMoney(item.pay_money))
                    time.text = DateFormatter.formatDate(item.pay_time, "yyyy-MM-dd  HH:mm")
                }
                3 -> {
                    // Only this type fills the gold view. The label shows the fixed
                    // recharge-success text whenever the gold type is non-empty, never the gold
                    // type itself.
                    gold.visibility = View.VISIBLE
                    gold.text = StringFormatter.formatResource(R.string.record_gold_format, item.getResult_gold())
                    if (item.getGoldType().isEmpty()) {
                        mTvType.visibility = View.GONE
                    } else {
                        mTvType.visibility = View.VISIBLE
                        mTvType.setText(R.string.recharge_success)
                    }
                    time.text = DateFormatter.formatDate(item.getTime().toString(), "yyyy-MM-dd  HH:mm")
                }
                else -> {
                }
            }
        }
    }

    public override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemBillDetailBinding {
        return ItemBillDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
