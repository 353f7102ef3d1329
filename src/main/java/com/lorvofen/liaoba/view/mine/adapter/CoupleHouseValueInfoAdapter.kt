/*
 * Lists value records from BlessUser items. Each row shows the avatar, gift image, nickname,
 * gained value, full timestamp and gift count. All images load through one request manager made
 * from the passed context. Load-more is disabled, and avatar taps are delivered as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleHouseValueInfoBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.loadAvatar
import app.util2.DateFormatter
import app.util2.StringFormatter

class CoupleHouseValueInfoAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseValueInfoBinding>(R.layout.item_couple_house_value_info) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        loadMoreModule.isEnableLoadMore = false
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseValueInfoBinding>, item: BlessUser) {
        holder.dataBinding?.run {
            requestManager.loadAvatar(item.avatar).into(avatar)
            requestManager.load(item.thumb).into(imageProp)
            nickname.text = item.nickname
            // The value gets a plus prefix, so 5 shows as +5. The count below gets an x prefix, so
            // 2 shows as x2.
            textValue.text = StringFormatter.format("+%s", item.value)
            // Unlike the message list, this shows the full year and time down to seconds.
            textDate.text = DateFormatter.formatDateTime(item.createTime, "yyyy/MM/dd HH:mm:ss")
            textPropNum.text = StringFormatter.format("x%s", item.number)
        }
    }
}
