/*
 * Binds group member rows in a manager list by reusing the chat room online-list item layout.
 * onCreateDefViewHolder reshapes each new holder once: a 62dp row, the normal text colour, the
 * nice-number view hidden and the seat view shown at 20 by 13 dp. convert then fills, for each
 * item, the avatar, nickname, sex icon, svip icon, country flag, vip medal and the wealth, charm
 * and active levels. The page size is 10, and the loading state is off.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import app.users.LevelHelper
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadDefaultDrawable
import app.util2.loadImage
import app.util2.showActiveLevel
import app.util2.showCharmLevel
import app.util2.showVipMedal
import app.util2.showWealthLevel

class GroupMemberInManagerAdapter(context: Context) :
    BaseLoadMordDBAdapter<GroupMemberBean, ItemChatRoomOnlineListNewBinding>(R.layout.item_chat_room_online_list_new) {

    private val requestManager = Glide.with(context)

    init {
        setPageSize(10)
        stateManager.setLoadingEnabled(false)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding> {
        // The changes below do not depend on any item, so they are made once per holder here, not
        // on every bind.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            // Assigning layoutParams back, instead of only changing the height, makes the view
            // request a new layout with the new height.
            root.layoutParams = root.layoutParams.apply {
                height = DensityUtils.dp2px(62f)
            }
            nickname.setTextColor(ResourceUtils.getColor(R.color.text_normal))
            // convert never shows this view again, so it stays gone for every row.
            chatRoomNiceNum.visibility = View.GONE
            chatRoomIsSeat.visibility = View.VISIBLE
            // The seat view is resized to hold the country flag that convert loads into it.
            chatRoomIsSeat.layoutParams = chatRoomIsSeat.layoutParams.apply {
                width = DensityUtils.dp2px(20f)
                height = DensityUtils.dp2px(13f)
            }
        }
        return holder
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding>, item: GroupMemberBean
    ) {
        holder.dataBinding?.apply {
            requestManager.loadImage(item.avatar)
                .into(avatar)

            nickname.text = item.nickname

            // Same mapping as elsewhere: 1 is boy, 2 is girl, anything else is unknown.
            imageSex.setImageDrawable(
                when (item.sex) {
                    1 -> ResourceUtils.getDrawable3(R.drawable.icon_boy)
                    2 -> ResourceUtils.getDrawable3(R.drawable.icon_girl)
                    else -> ResourceUtils.getDrawable3(R.drawable.icon_sex_unknow)
                }
            )

            LevelHelper.setVipIcon(iconSvip, item.sVip)

            // The seat view shows the member's country flag here
            requestManager.loadDefaultDrawable(item.countryFlag).into(chatRoomIsSeat)

            vipMedal.showVipMedal(item.vip, item.vipTime)

            chatRoomWealth.showWealthLevel(item.wealthLevel)

            chatRoomCharm.showCharmLevel(item.charmLevel)

            chatRoomActive.showActiveLevel(item.activeLevel)
        }
    }

}
