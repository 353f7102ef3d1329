/*
 * Binds transfer user search results through data binding, one row per TransferRecord, showing
 * profile details and the user's recharge total.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemTransferUserSearchBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.users.LevelHelper
import app.util2.StringFormatter
import app.util2.loadImage
import app.util2.setDrawableFromResource
import app.util.getSexIconRes
class TransferUserSearchAdapter(mContext: Context) : BaseLoadMordDBAdapter<TransferRecord, ItemTransferUserSearchBinding>(R.layout.item_transfer_user_search) {

    private val requestManager = ImageLoader.with(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<ItemTransferUserSearchBinding>,
        item: TransferRecord
    ) {
        // A row without a binding object is skipped and keeps what it already showed.
        val dataBinding = holder.dataBinding ?: return
        requestManager.loadImage(item.avatar).into(dataBinding.avatar)
        dataBinding.nickname.text = item.nickname
        dataBinding.userNo.text = StringFormatter.format("ID: %s", item.user_no)
        // getSexIconRes maps the sex value to a drawable resource, and LevelHelper sets the SVIP
        // icon view from svip_level.
        dataBinding.iconSex.setDrawableFromResource(item.sex.getSexIconRes())
        LevelHelper.setVipIcon(dataBinding.iconSvip, item.svip_level)
        // E.g. totalDollar 20 shows "$20".
        dataBinding.tvRechargeSum.text = StringFormatter.format("$%s", item.totalDollar)

    }
}
