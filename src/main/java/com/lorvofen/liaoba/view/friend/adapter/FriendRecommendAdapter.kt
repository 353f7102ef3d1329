/*
 * Shows a list of avatar URLs, passing each one through ImageUrlUtils.resizeWidthUrl with width
 * 200 before loading it with ic_default_user options.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import image.ImageLoader
import image.ImageRequestManager
import app.util2.GlideUtils
import app.util2.ImageUrlUtils

class FriendRecommendAdapter(context: Context, list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_recommend, list) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    private val options = GlideUtils.getOptions(R.drawable.ic_default_user)
    override fun convert(holder: BaseViewHolder, item: String) {
        // The list is stored unchanged; only the requested URL is rewritten with the 200 width.
        requestManager.load(ImageUrlUtils.resizeWidthUrl(item, 200)).apply(options).into(holder.getView<ImageView>(R.id.avatar))
    }
}
