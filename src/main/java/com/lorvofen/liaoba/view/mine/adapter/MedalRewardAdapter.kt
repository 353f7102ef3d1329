/*
 * Shows each reward of a medal as a gift image with a value label. The label's format depends on
 * the reward type, and type 11 also gets a gold icon to the left of the label.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.util2.SpanUtils
import image.ImageLoader

class MedalRewardAdapter(context: Context) : BaseAdapter<Medals.MedalReward, BaseViewHolder>(R.layout.item_medal_reward) {
    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: Medals.MedalReward) {
        // The transparent placeholder and error images keep a recycled cell from showing the
        // previous gift while loading or after a failed load.
        requestManager.load(item.giftUrl)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(holder.getView<ImageView>(R.id.img))

        // With a value of 3, types 6 and 10 show "x3", types 8 and 9 show "3d", type 11 shows "3"
        // alone and every other type shows an empty label.
        val title = when (item.type) {
            6, 10 -> "x${item.value}"
            8, 9 -> "${item.value}d"
            11 -> item.value
            else -> ""
        }
        holder.setText(R.id.tv_value, title)

        // Other types clear the drawable because a recycled label may still carry the gold icon.
        if (item.type == 11) {
            SpanUtils.setLeftDrawable(holder.getView<TextView>(R.id.tv_value), R.drawable.ic_gold_14dp, 0)
        } else {
            SpanUtils.setLeftDrawable(holder.getView<TextView>(R.id.tv_value), 0, 0)
        }
    }
}
