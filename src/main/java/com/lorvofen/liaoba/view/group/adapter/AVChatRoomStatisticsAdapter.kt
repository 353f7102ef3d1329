/*
 * Lists chat room online members in a paged list. Each row has a rank index, a user block with
 * avatar, name and badge icons, and two labeled point counts. The white nickname color is set once
 * per view holder when it is created. convert fills in everything else for each item and colors
 * each point value white after its label. Taps on the avatar view go to the library's child click
 * listener registered in init.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.users.LevelHelper
import app.util2.loadAvatar
import app.util2.setDrawableFromResource
import app.util2.showDrawableWithId
import app.util2.showMediaDrawable
import app.util2.showPlaceholderLong
import app.util2.setDrawableLongOrHide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomStatisticsBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader

class AVChatRoomStatisticsAdapter(context: Context) : BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomStatisticsBinding>(R.layout.item_av_chat_room_statistics) {
    private val requestManager = ImageLoader.with(context)
    init {
        // Child clicks on the avatar reach the screen's listener together with the row position.
        addChildClickViewIds(R.id.avatar)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.run {
            // Set once here since the color does not vary by item and survives recycling.
            viewUser?.nickname?.setTextColor(Color.WHITE)
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding>,
        item: ChatRoomOnlineMember
    ) {
        holder.dataBinding?.run {
            // Index counts from 1 after the headers; with one header, the first member at
            // adapterPosition 1 shows 1 - 1 + 1 = 1.
            listIndex.text = (holder.adapterPosition - headerLayoutCount + 1).toString()
            viewUser.run {
                requestManager.loadAvatar(item.avatar).into(avatar)
                nickname.text = item.nicknameOrRemark
                imageSex.setDrawableFromResource(item.sex)
                // The badge helpers receive raw item values; vip is passed together with vip_time.
                LevelHelper.setVipIcon(imageSvip, item.svip)
                imageWealth.showMediaDrawable(item.contribution_value)
                imageCharm.showPlaceholderLong(item.charm_value)
                imageActive.setDrawableLongOrHide(item.active_value)
                imageVip.showDrawableWithId(item.vip, item.vip_time)
            }
            // The label and ": " keep the view's own text color; only the number after them is
            // white.
            activeValue.text = SpannableStringBuilder(context.getString(R.string.active_point))
                .append(": ")
                .append(SpannableStringBuilder(item.activePoint.toString()).also {
                    // The span covers the whole number, for example 0 to 3 for 120; it is set on
                    // the inner builder before appending, so its offsets refer to that builder.
                    it.setSpan(ForegroundColorSpan(Color.WHITE), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })

            // Same pattern as the active line, applied to skillPoint.
            skillTimes.text = SpannableStringBuilder(context.getString(R.string.skill_point))
                .append(": ")
                .append(SpannableStringBuilder(item.skillPoint.toString()).also {
                    it.setSpan(ForegroundColorSpan(Color.WHITE), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
        }
    }
}
