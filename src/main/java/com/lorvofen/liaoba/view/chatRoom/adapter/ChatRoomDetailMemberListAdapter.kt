/*
 * Binds chat-room members into paged list rows through view binding. convert fills the nested user
 * block (avatar, nickname, auth icon, sex, wealth, charm, active and VIP badges, nice-number mark
 * and nickname colour) and a separate label beneath it. createViewBinding inflates the row that
 * convert then fills, and the init block passes a page size of 1 to the load-more base class.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.users.LevelHelper
import app.util2.requestImage
import app.util2.setDrawableFromResource
import app.util2.showResourceDrawable
import app.util2.showPlaceholderDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomDetailMemberListBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import image.ImageLoader
import image.ImageRequestManager

class ChatRoomDetailMemberListAdapter(context: Context) :
    BaseLoadMoreVBAdapter<ChatRoomOnlineMember, ItemChatRoomDetailMemberListBinding>() {

    /**
     * Created once from the constructor's context, so every avatar load in convert goes through
     * this manager rather than each row's own view.
     */
    private var requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        setPageSize(1)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemChatRoomDetailMemberListBinding>,
        item: ChatRoomOnlineMember
    ) {
        val binding = holder.viewBinding
        requestManager.requestImage(item.avatar).into(binding.user.avatar)
        binding.user.nickname.text = item.nicknameOrRemark
        // A levelResource of 0 or below means the member has no auth icon. Both branches set
        // visibility because holders are recycled, and a row that last showed an icon must be
        // reset.
        if (item.levelResource > 0) {
            binding.user.chatRoomAuthType.visibility = View.VISIBLE
            binding.user.chatRoomAuthType.setImageResource(item.levelResource)
        } else {
            binding.user.chatRoomAuthType.visibility = View.GONE
        }
        binding.user.imageSex.setDrawableFromResource(item.sex)
        binding.user.chatRoomWealth.showResourceDrawable(item.wealthLevel)
        binding.user.chatRoomCharm.showPlaceholderDrawable(item.charmLevel)
        binding.user.chatRoomActive.setDrawableIdOrHide(item.activeLevel)
        binding.user.vipMedal.showDrawableWithId(item.vip, item.vip_time)

        // 是否靓号
        binding.user.chatRoomNiceNum.visibility =
            if (item.isNiceNumber) View.VISIBLE else View.GONE

        // VIP 等级用户名颜色
        binding.user.nickname.setTextColor(
            LevelHelper.getLevelColor(
                item.vip,
                item.vip_time,
                R.color.white
            )
        )
        // 标签
        if (item.label.isNullOrEmpty()) {
            // A null or empty label hides the view with GONE so it takes no space. Otherwise a
            // recycled row would keep the previous member's label.
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = item.label
        }
    }

    /**
     * Passing parent with attachToParent false lets the layout params from the XML resolve, while
     * RecyclerView still attaches the row itself.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemChatRoomDetailMemberListBinding {
        return ItemChatRoomDetailMemberListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }


}
