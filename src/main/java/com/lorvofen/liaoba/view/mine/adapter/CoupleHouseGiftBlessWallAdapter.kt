/*
 * Fills blessing-wall cards. Each card has the sender's avatar, a gift image, and a line built
 * from the proposal_bless_hint resource with the nickname. Styling that is the same for every card
 * is applied once per holder in onCreateDefViewHolder: the rounded translucent background and the
 * text colour. convert only fills in item data.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import app.util2.showAvatar
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

class CoupleHouseGiftBlessWallAdapter :
    BaseDBAdapter<BlessUser, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {
    override fun convert(holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>, item: BlessUser) {
        holder.dataBinding?.run {
            imageUserAvatar.showAvatar(item.avatar)
            // The thumb URL is passed through cropFillSquareUrl with 100 before loading, not used
            // as given.
            ImageLoader.with(context).load(ImageUrlUtils.cropFillSquareUrl(item.thumb, 100))
                .into(imageGift)
            textBless.text = StringFormatter.formatRes(R.string.proposal_bless_hint, item.nickname)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.dataBinding?.run {
            // Each holder gets its own drawable with 12dp corners converted to pixels, so no two
            // rows share one background instance.
            llContent.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dpToPx(12.0f).toFloat()
                setColor(ResourceUtils.getColor3(R.color.white_alpha_70))
            }
            textBless.setTextColor(Color.parseColor("#675E72"))
        }
        return viewHolder
    }
}
