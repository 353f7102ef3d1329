/*
 * Binds User rows into a selectable list showing the avatar, nickname, sex, medals, VIP color and
 * checkbox, with taps on btn sent through the child-click mechanism. The full convert rebinds
 * every view. The payload overload handles payload 1 by refreshing only the checkbox, so a change
 * in selection can be shown without reloading the avatar or medals.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import image.ImageLoader
import app.users.LevelHelper
import app.util2.loadUserAvatarRequest
import app.util2.setAmethystMedal
import app.util2.setCharmMedal
import app.util2.setDrawableFromResource
import app.util2.setVipMedal
import app.util2.setWealthMedal

class ChoseUserAdapter(context: Context) :
    BaseLoadMoreVBAdapter<User, ItemChatRoomOnlineListNewBinding>() {

    /**
     * Shared by every avatar load, created from the constructor's context.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        stateManager.setLoadingEnabled(false)
        // Registers btn so the adapter's child-click listener receives its taps.
        addChildClickViewIds(R.id.btn)
    }

    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemChatRoomOnlineListNewBinding {
        return ItemChatRoomOnlineListNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomOnlineListNewBinding>, item: User) {
        holder.viewBinding.run {
            loadUserAvatarRequest(requestManager, item.avatar)
                .into(this.avatar)
            this.nickname.text = item.getNicknameOrRemark()

            this.imageSex.setDrawableFromResource(item.sex2)
            setWealthMedal(this.chatRoomWealth, item.contribution_value)
            setCharmMedal(this.chatRoomCharm, item.charm_value)

            setAmethystMedal(this.chatRoomActive, item.active_value)

            setVipMedal(this.vipMedal, item.vip, item.vip_time)

            this.checkbox.isVisible = true
            // Users already in the group are always shown checked with the overlay visible; other
            // users show isSelected().
            if (item.inGroup()) {
                this.bgView.isVisible = true
                this.checkbox.isChecked = true
            } else {
                this.bgView.isVisible = false
                this.checkbox.isChecked = item.isSelected()
            }
            // The seat marker is always hidden in this list.
            this.chatRoomIsSeat.isVisible = false
            this.chatRoomNiceNum.isVisible = item.isNiceNumber()
            // Nickname color comes from the VIP level and time, falling back to text_normal.
            this.nickname.setTextColor(
                LevelHelper.getLevelColor(
                    item.vip,
                    item.vip_time,
                    R.color.text_normal
                )
            )
            this.btn.isVisible = true
        }
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemChatRoomOnlineListNewBinding>,
        item: User,
        payloads: List<Any>
    ) {
        // The base implementation runs before the payload is checked.
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        // Only payload value 1 is handled, and only the first payload is read.
        if (payloads[0] == 1) {
            val view = holder.getView<CheckBox>(R.id.checkbox)
            view.isVisible = true
            view.isChecked = item.isSelected()
        }
    }
}
