/*
 * Shows a list of photo URLs as images, each loaded through a caller-supplied Glide RequestManager
 * with a default placeholder. Tapping a photo opens the photo gallery at that position with the
 * adapter's whole URL list.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.config.AppNavigator
import app.util2.GlideUtils

class FriendPhotoAdapter(private val mContext: Context, private val requestManager: RequestManager)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo) {

    init {
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            AppNavigator.openPhotoGallery(view.context, position, view,data)
        }
    }

    /**
     * The same options, with ic_default_other as the default drawable, apply to every photo load.
     */
    private val options = GlideUtils.getOptions(R.drawable.ic_default_other)

    init {
        // Init blocks run in source order, so this listener replaces the one registered above, and
        // clicks use mContext instead of the tapped view's context.
        setOnItemClickListener { adapter, view, position ->
            AppNavigator.openPhotoGallery(mContext, position, view,data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(item).apply(options).into(holder.getView<ImageView>(R.id.photo))
    }
}
