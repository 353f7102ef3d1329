/*
 * Shows only member avatars in group settings. convert loads each avatar into image_member_avatar
 * through a Glide request manager tied to the given context. Nothing else in the row is bound.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.velrelin.lite.R
import app.util2.loadImage

class GroupMemberInSettingAdapter(context: Context) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_setting) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        requestManager.loadImage(item.avatar)
            .into(holder.getView<ImageView>(R.id.image_member_avatar))
    }
}
