/*
 * Shows each album image string in a banner slide by loading it into the slide's image view with
 * cropping, a fixed colour as placeholder and error image, and the memory cache left in use. A
 * slide is bound only while the owning activity is neither finishing nor destroyed.
 */
package com.velrelin.lite.view.user.activity

import com.bumptech.glide.request.RequestOptions
import android.widget.ImageView
import com.velrelin.lite.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import image.ImageLoader

internal class AlbumBannerAdapter(list: List<String>, private val activity: UserDetailActivity) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // Both checks are needed, since an activity can be finishing before it is destroyed. A
        // skipped slide keeps whatever its recycled image view last showed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            holder.imageView.run {
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.with(holder.itemView)
                    .load(data)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.image_preload_color_user_album)
                            .error(R.color.image_preload_color_user_album)
                            .skipMemoryCache(false)
                    )
                    .into(this)
            }
        }
    }
}
