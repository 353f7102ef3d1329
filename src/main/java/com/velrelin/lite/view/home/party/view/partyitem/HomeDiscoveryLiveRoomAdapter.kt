/*
 * Binds chat rooms to rows that show the room name and a square-cropped avatar. Each newly created
 * holder is styled once, giving the name a transparent-to-dark background with rounded bottom
 * corners.
 */
package com.velrelin.lite.view.home.party.view.partyitem

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ImageUrlUtils

class HomeDiscoveryLiveRoomAdapter protected constructor() :
    BaseQuickAdapter<ChatRoom, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        holder.setText(R.id.room_name, item.room_name)
        // Skips the image when the layout has no room_avatar; 200 is the square size requested
        // from cropFillSquareUrl.
        holder.getViewOrNull<ImageView>(R.id.room_avatar)?.apply {
            ImageLoader.with(this)
                .load(ImageUrlUtils.cropFillSquareUrl(item.room_avatar, 200))
                .into(holder.getView<ImageView>(R.id.room_avatar))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val holder: BaseViewHolder = super.onCreateDefViewHolder(parent, i)

        // Dark gradient at the bottom behind the room name, rounded bottom corners
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                0,
                0,
                0,
                0,
                0,
                0,
                0, Color.parseColor("#4d000000"),
                Color.parseColor("#80000000")
            )
        ).apply {
            val radius = DensityUtils.dp(5f).toFloat()
            // The pairs run top-left, top-right, bottom-right, bottom-left, so only the bottom
            // corners are rounded, by 5dp.
            cornerRadii = floatArrayOf(
                0f, 0f,
                0f, 0f,
                radius, radius,
                radius, radius
            )
        }

        // The background is set once when the holder is created, not on each bind, and every
        // holder gets its own drawable instance.
        holder.getViewOrNull<TextView>(R.id.room_name)?.apply {
            background = drawable
        }

        return holder
    }

}
