/*
 * Lists gift blessings: each row shows the gift image, the sender's avatar, the nickname and the
 * gift count. All images load through one request manager made from the passed context. Load-more
 * is turned off, and taps on the avatar arrive as child click events.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleHouseBlessGiftBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.StringFormatter
import app.util2.loadAvatar

class CoupleHouseGiftBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseBlessGiftBinding>(R.layout.item_couple_house_bless_gift) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        loadMoreModule.isEnableLoadMore = false
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseBlessGiftBinding>, item: BlessUser) {
        holder.dataBinding?.run {
            requestManager.load(item.thumb).into(imageProp)
            requestManager.loadAvatar(item.avatar).into(avatar)
            textPropNum.text = StringFormatter.format("x%s", item.number!!)
            nickname.text = item.nickname!!
            // A row with an empty or null thumb hides the avatar, nickname and gift image
            // together.
            val visible = !item.thumb.isNullOrEmpty()
            val visibility = if (visible) View.VISIBLE else View.GONE
            avatar.visibility = visibility
            nickname.visibility = visibility
            imageProp.visibility = visibility
            // The count label needs a thumb and a number other than "1". For example, number "1"
            // hides the x1 label, while "3" shows x3.
            textPropNum.visibility = if (visible && item.number != "1") View.VISIBLE else View.GONE
        }
    }
}
