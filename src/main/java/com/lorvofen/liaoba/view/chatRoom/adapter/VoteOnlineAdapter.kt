/*
 * Lists online chat-room members for a vote. Each row has an avatar, a nickname coloured by level,
 * seat state, badges, a sex icon, an auth level image, a VIP medal and a vote checkbox. The full
 * convert binds everything. The payload convert refreshes only the checkbox when the first payload
 * is 1, so a vote change can update one row without reloading its avatar. The btn view is
 * registered for child clicks and forced visible on each bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.users.LevelHelper
import app.util2.ResourceUtils
import app.util2.avatar
import app.util2.showMediaDrawable
import app.util2.showPlaceholderLong
import app.util2.setDrawableLongOrHide
import image.ImageLoader

class VoteOnlineAdapter(context: Context) : BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online_list_new) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder?, member: ChatRoomOnlineMember?) {
        if (null == holder || null == member) return
        requestManager.avatar(member.avatar).into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.nickname, member.nickname)
        // The colour comes from LevelHelper using vip and vip_time, with R.color.white passed
        // along.
        holder.setTextColor(R.id.nickname, LevelHelper.getLevelColor(member.vip, member.vip_time, R.color.white))
        holder.getView<View>(R.id.chat_room_is_seat).visibility = if (member.on_seat) View.VISIBLE else View.GONE
        // These three badge views are optional; each is bound only when the layout contains it.
        holder.getViewOrNull<ImageView>(R.id.chat_room_wealth)?.run { showMediaDrawable(member.contribution_value) }
        holder.getViewOrNull<ImageView>(R.id.chat_room_charm)?.run { showPlaceholderLong(member.charm_value) }
        holder.getViewOrNull<ImageView>(R.id.chat_room_active)?.run { setDrawableLongOrHide(member.active_value) }

        when (member.sex) {
            1 -> holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_boy))
            2 -> holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_girl))
            else -> holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable3(R.drawable.icon_sex_unknow))
        }
        // levelResource is used as a drawable resource id, and a value of 0 or less hides the auth
        // image.
        if (member.levelResource > 0) {
            holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
            holder.setImageResource(R.id.chat_room_auth_type, member.levelResource)
        } else {
            holder.getView<View>(R.id.chat_room_auth_type).visibility = View.GONE
        }
        holder.setImageDrawable(R.id.vip_medal, LevelHelper.getMedalDrawable(member.vip, member.vip_time))
        // The checkbox mirrors member.isVote and is made visible on every full bind.
        holder.getView<CheckBox>(R.id.checkbox).run {
            visibility = View.VISIBLE
            isChecked = member.isVote
        }
        holder.getView<View>(R.id.btn).visibility = View.VISIBLE
    }

    override fun convert(holder: BaseViewHolder?, member: ChatRoomOnlineMember?, payloads: List<Any>) {
        if (null == holder || null == member) return
        // Only payload 1 is handled; any other payload leaves the row as it was.
        if (payloads[0] == 1) {
            holder.getView<CheckBox>(R.id.checkbox).run { isChecked = member.isVote }
        }
    }

}
