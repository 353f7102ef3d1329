/*
 * Binds transfer branch rows through data binding, filling balance, sale count and gold totals
 * from TransferBranchInfoBean. Taps on the avatar and on the transfer button go to the host's
 * child-click listener, which decides what they do.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemTransferBranchListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.util2.StringFormatter
import app.util2.loadImage

class TransferBranchAdapter(private val mContext: Context) : BaseLoadMordDBAdapter<TransferBranchInfoBean, ItemTransferBranchListBinding>(R.layout.item_transfer_branch_list){

    private val requestManager = ImageLoader.with(mContext)

    init {
        addChildClickViewIds(R.id.userAvatar, R.id.toTransfer)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTransferBranchListBinding>, item: TransferBranchInfoBean) {
        // With no binding object there is nothing to fill, so the row is left as it is.
        val dataBinding = holder.dataBinding ?: return
        requestManager.loadImage(item.avatar).into(dataBinding.userAvatar)
        dataBinding.userName.text = item.userNo

        // The title is the localized balance string followed by ": ", and the raw availableMoney
        // goes into its own view.
        dataBinding.tvBalanceTitle.text = StringFormatter.getString(R.string.balance) + ": "
        dataBinding.tvBalanceAmount.text = item.availableMoney

        // The user number appears twice: plain in userName, and in agentNo wrapped in parentheses
        // through the user_id_format string.
        dataBinding.agentNo.text = "(" + StringFormatter.getString(R.string.user_id_format, item.userNo) + ")"
        //分成
        dataBinding.amountGold.text = "${item.transferMoney} ${StringFormatter.getString(R.string.golds)}"
        //出售
        dataBinding.soldCount.text = item.customer.toString()
        //总销售金额
        dataBinding.tvTotalMoney.text = StringFormatter.format("(%s$)", item.total_sale_money)
        //总分成
        dataBinding.tvTotalGolds.text = "${item.total_sale_gold} ${StringFormatter.getString(R.string.golds)}"
    }

}
