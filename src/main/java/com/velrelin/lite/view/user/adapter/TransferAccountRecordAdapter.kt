package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.widget.ImageView
import app.util2.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter

/**
 * Coin transfer records, one page at a time, with a plus sign on transfers into one's own
 * account. Tapping the avatar is reported as a child click.
 */
class TransferAccountRecordAdapter(context: Context?) :
    MBaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_record) {

    /** Which list the records belong to: 1 the agent's records, 2 one user's records. */
    var type = 1

    /** The next page to request. */
    val page: Int
        get() = currentPage

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

    fun onPageLoaded(page: Int, list: List<TransferRecord>?) {
        handlePageResult(page, list?.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        holder.getView<ImageView>(R.id.user_avatar).loadAvatar(item.avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, item.user_no)
        holder.setText(R.id.tv_money, (if (item.isAdd) "+ " else "- ") + item.gold)
        holder.setText(R.id.tv_time, item.create_time)
    }
}
