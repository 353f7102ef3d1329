/*
 * Lists chat room online members in a paged list with loading and dark empty views enabled and
 * avatar taps routed to the child click listener. Each row shows an avatar, a name colored by VIP
 * state, sex, several level badges, an admin marker and a VIP medal. Fallback line spacing is
 * turned off for the name once per view holder.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.users.LevelHelper
import app.util2.loadAvatar
import app.util2.setDrawableFromResource
import app.util2.showResourceDrawable
import app.util2.showPlaceholderDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomUserListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import view.ext.disableFallbackLineSpacing

class AVChatRoomUserListAdapter(mContext: Context) : BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomUserListBinding>(R.layout.item_av_chat_room_user_list) {
    private val requestManager = ImageLoader.with(mContext)
    init {
        stateManager.run {
            setLoadingEnabled(true)
            setEmptyViewEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
        addChildClickViewIds(R.id.avatar)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomUserListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Applied once per created holder, since the setting does not depend on the item and
        // survives recycling.
        holder.dataBinding?.nickname?.disableFallbackLineSpacing()
        return holder
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomUserListBinding>,
        item: ChatRoomOnlineMember
    ) {
        holder.dataBinding  ?.run {
            requestManager.loadAvatar(item.avatar).into(avatar)
            // LevelHelper derives the name color from vip and vip_time on every bind, so a
            // recycled row never keeps a previous member's color.
            nickname.setTextColor(LevelHelper.getLevelColor(item.vip, item.vip_time, R.color.white))
            nickname.text = item.nicknameOrRemark
            imageSex.setDrawableFromResource(item.sex)
            LevelHelper.setVipIcon(iconSvip, item.svip)
            iconWealth.showResourceDrawable(item.wealthLevel)
            iconCharm.showPlaceholderDrawable(item.charmLevel)
            iconActive.setDrawableIdOrHide(item.activeLevel)
            // The admin marker is hidden for non-admins on each bind, so a recycled row never
            // keeps it.
            userRole.isVisible = item.isAdmin
            vipMedal.showDrawableWithId(item.vip, item.vip_time)
        }
    }
}
