/*
 * Binds chat-room members into online-list rows through view binding. Each row shows an avatar, a
 * seat marker, auth, sVIP and level badges, a nickname, an optional time text, and either a
 * selection checkbox or an online marker. convert reads the private selectMode flag to choose
 * between those last two. In select mode the checkbox mirrors item.isSelected; otherwise the
 * online image follows item.isOnline. The init block switches off the stateManager inherited from
 * the load-more base class before any row binds.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import app.users.LevelHelper
import app.util2.loadImage
import app.util2.getColor3
import app.util2.setDrawableFromResource
import app.util2.showResourceDrawable
import app.util2.showPlaceholderDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import image.ImageLoader

class ChatRoomOnlineListNewAdapter(
    context: Context
) :
    BaseLoadMoreVBAdapter<ChatRoomOnlineMember, ItemChatRoomOnlineListNewBinding>() {

    private var selectMode: Boolean = false

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        stateManager.setEnabled(false)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemChatRoomOnlineListNewBinding>,
        item: ChatRoomOnlineMember
    ) {
        val binding = holder.viewBinding
        binding.avatar.loadImage(item.avatar)
        // The seat marker shows only when on_seat is true. It is otherwise set to GONE, so a
        // recycled row never keeps a previous member's marker.
        binding.chatRoomIsSeat.visibility = if (item.on_seat) View.VISIBLE else View.GONE
        val levelId = item.levelResource
        // A value of 0 or below means there is no level drawable, and the icon is hidden instead
        // of being given an invalid resource.
        if (levelId > 0) {
            binding.chatRoomAuthType.visibility = View.VISIBLE
            binding.chatRoomAuthType.setImageResource(levelId)
        } else {
            binding.chatRoomAuthType.visibility = View.GONE
        }
        // sVIP
        LevelHelper.setVipIcon(binding.iconSvip, item.getSVIP())

        binding.imageSex.setDrawableFromResource(item.sex)
        binding.chatRoomWealth.showResourceDrawable(item.wealthLevel)
        binding.chatRoomCharm.showPlaceholderDrawable(item.charmLevel)
        binding.chatRoomActive.setDrawableIdOrHide(item.activeLevel)
        binding.vipMedal.showDrawableWithId(item.vip, item.vip_time)

        // 是否靓号
        binding.chatRoomNiceNum.visibility =
            if (item.isNiceNumber) View.VISIBLE else View.GONE

        binding.nickname.text = item.nicknameOrRemark

        // VIP 等级用户名颜色
        binding.nickname.setTextColor(
            LevelHelper.getLevelColor(
                item.vip,
                item.vip_time,
                R.color.white
            )
        )

        // 是否显示时间
        if (item.textTime.isNullOrEmpty()) {
            binding.textTime.visibility = View.GONE
        } else {
            // The text colour is set on every bind together with the text, so rows always show the
            // hint colour whatever the recycled view last held.
            binding.textTime.visibility = View.VISIBLE
            binding.textTime.text = item.textTime
            binding.textTime.setTextColor(getColor3(R.color.text_hint))
        }
        // The checkbox is made non-clickable, so its checked state only mirrors item.isSelected. A
        // selection change must update the item and rebind the row. The online marker is hidden in
        // this mode, so only one of the two indicators ever shows.
        if (selectMode) {
            binding.checkbox.visibility = View.VISIBLE
            binding.checkbox.isClickable = false
            binding.checkbox.isChecked = item.isSelected
            binding.isOnline.visibility = View.GONE
        } else {
            binding.checkbox.visibility = View.GONE
            // Outside select mode the checkbox is hidden, and the online marker's image is set
            // each time the marker is shown.
            if (item.isOnline) {
                binding.isOnline.visibility = View.VISIBLE
                binding.isOnline.setImageResource(R.drawable.bg_chat_room_member_is_online)
            } else {
                binding.isOnline.visibility = View.GONE
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemChatRoomOnlineListNewBinding {
        return ItemChatRoomOnlineListNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    constructor(context: Context, mode: Int) : this(context)
}
