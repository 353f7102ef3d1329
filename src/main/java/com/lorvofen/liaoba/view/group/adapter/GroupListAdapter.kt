/*
 * Binds group list rows with the group avatar, name, member count and introduction. The class is
 * open, so subclasses inherit this binding. Load more is off unless the constructor flag turns it
 * on.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.GlideUtils

open class GroupListAdapter(context: Context, loadMoreEnable: Boolean = false) : BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group) {
    private val requestManager = ImageLoader.with(context)
    private val placeholder = GlideUtils.getOptionsSkipCache(R.drawable.ic_default_other)

    init {
        // Runs after the base adapter has been built, so loadMoreModule is available here.
        loadMoreModule.isEnableLoadMore = loadMoreEnable
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        // Both arguments are nullable; if either is null the row is not bound at all.
        if (holder != null && bean != null) {
            requestManager.load(bean.groupAvatar)
                .apply(placeholder)
                .into(holder.getView<ImageView>(R.id.img_group_avatar))
            holder.setText(R.id.text_group_name, bean.name)
            // Converting the count to a string makes setText take it as text, not as a string
            // resource id.
            holder.setText(R.id.text_group_member_amount, bean.memberAmount.toString())
            holder.setText(R.id.text_group_introduction, bean.introduction)
        }
    }
}
