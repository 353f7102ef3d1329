/*
 * Lists blessing messages, each showing an avatar, nickname, short timestamp, message text and a
 * top marker. Avatars load through one request manager made from the passed context. The rounded
 * bubble behind the text is built once per holder, at creation. Load-more is disabled and avatar
 * taps come as child clicks. removeItemById lets a caller drop one message by id and animate its
 * removal.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleHouseBlessMessageBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.loadAvatar
import app.util2.DateFormatter
import app.util2.DensityUtils

class CoupleHouseMessageBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessMessageBean, ItemCoupleHouseBlessMessageBinding>(R.layout.item_couple_house_bless_message) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        loadMoreModule.isEnableLoadMore = false
        addChildClickViewIds(R.id.image_avatar)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.run {
                textBless.background = GradientDrawable().apply {
                    // The 5dp corner radius is converted to pixels here, so it scales with screen
                    // density.
                    cornerRadius = DensityUtils.dpToPx(5.0f).toFloat()
                    setColor(Color.parseColor("#fff0fb"))
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding>, item: BlessMessageBean) {
        holder.dataBinding?.run {
            requestManager.loadAvatar(item.avatar).into(imageAvatar)
            textNick.text = item.nickname
            // Shows MM-dd HH:mm, so the year and seconds are left out.
            textTime.text = DateFormatter.formatTime(item.createTime, "MM-dd HH:mm")
            textBless.text = item.content
            // The top image shows only when top is exactly 1. Any other value, including 0, hides
            // it.
            imageTop.visibility = if (item.top == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Scans the data in order and stops at the first matching id, so only that first match is
     * removed. notifyItemRemoved animates just that row instead of redrawing the whole list.
     */
    fun removeItemById(id: String) {
        var pos = -1
        for (i in 0 until data.size) {
            val item = getItem(i)
            if (item.id == id) {
                pos = i
                break
            }
        }
        // Nothing to remove when no item has this id
        if (pos == -1) return
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }
}
