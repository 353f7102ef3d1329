/*
 * Banner adapter that loads each image URL string into its page, scaled to fit centered, with
 * transparent placeholder and error images.
 */
package com.velrelin.lite.view.room.activity

import android.widget.ImageView
import com.velrelin.lite.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import image.ImageLoader

internal class ChatRoomBannerAdapter(
    list: List<String>,
    private val activity: ChatRoomActivity
) : BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // While the activity is finishing or destroyed, binding is skipped and the holder keeps
        // its old image, so no load starts for a dead activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.with(holder.itemView)
                .load(data)
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into(holder.imageView)
        }
    }
}
