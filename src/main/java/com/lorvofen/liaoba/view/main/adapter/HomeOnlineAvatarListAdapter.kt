/*
 * Binds a list of avatar URLs, each loaded through loadAvatarRequest into a square ImageView sized
 * to avatarSize when its holder is created.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import image.ImageRequestManager
import app.util2.loadAvatarRequest

class HomeOnlineAvatarListAdapter protected constructor() :
    BaseQuickAdapter<String?, BaseViewHolder>(0) {
    private var avatarSize = 0

    // Shows at most three avatars
    override fun getItemCount(): Int {
        // Caps the row count at three without trimming the data, e.g. five URLs give three rows
        // showing the first three.
        return if (super.getItemCount() <= 3) super.getItemCount() else 3
    }

    private lateinit var requestManager: ImageRequestManager

    override fun convert(holder: BaseViewHolder, url: String?) {
        loadAvatarRequest(requestManager, url).into(holder.getView<ImageView>(R.id.item_avatar))
    }

    /**
     * The size is applied once per holder, so a later change to avatarSize reaches only holders
     * created afterwards.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        val params = avatar.layoutParams
        params.height = avatarSize
        params.width = avatarSize
        avatar.layoutParams = params
        return holder
    }
}
