/*
 * Binds rows of a member picker for mentions. A normal row shows the avatar, the user number, the
 * name in the group and a sex icon after the name. One special entry, whose conversationId equals
 * a fixed marker, stands for everyone. It gets the group share icon, hides the number and shows no
 * sex icon. Each branch sets the avatar, the number's visibility and the name's drawable, so
 * recycled rows switch cleanly between the two kinds.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.loadImage

class GroupMemberInAtAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_select) {

    private val requestManager = Glide.with(context)
    private val placeholder = GlideUtils.getOptions(R.drawable.ic_default_user)

    override fun convert(holder: BaseViewHolder?, bean: GroupMemberBean?) {
        if (holder == null || bean == null) {
            return
        }
        val textMemberName = holder.getViewOrNull<TextView>(R.id.text_member_name)
        // 1 maps to the boy icon and 2 to the girl icon; any other value, including 0, gets the
        // unknown icon.
        val drawableSex = when (bean.sex) {
            1 -> ResourceUtils.getDrawable3(R.drawable.icon_boy)
            2 -> ResourceUtils.getDrawable3(R.drawable.icon_girl)
            else -> ResourceUtils.getDrawable3(R.drawable.icon_sex_unknow)
        }

        // The number is set even for the everyone entry; that branch then hides it.
        holder.setText(R.id.text_member_id, bean.userNo)
        holder.setText(R.id.text_member_name, bean.nameInGroup)
        // Entry that stands for "@all" members
        if (bean.conversationId == "__kImSDK_MesssageAtALL__") {
            // Clearing cancels any avatar request still pending from the row's previous member, so
            // it cannot overwrite the group icon.
            requestManager.clear(holder.getView<ImageView>(R.id.image_member_avatar))
            holder.setImageDrawable(R.id.image_member_avatar, ResourceUtils.getDrawable3(R.drawable.icon_group_share))
            holder.setGone(R.id.text_member_id, true)
            textMemberName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        } else {
            requestManager.loadImage(bean.avatar)
                .into(holder.getView<ImageView>(R.id.image_member_avatar))
            // The number must be shown again here, because this holder may last have shown the
            // everyone entry.
            holder.setGone(R.id.text_member_id, false)
            textMemberName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawableSex,
                null
            )
        }
    }
}
