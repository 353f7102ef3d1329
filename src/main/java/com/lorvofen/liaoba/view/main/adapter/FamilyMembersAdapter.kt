/*
 * Binds each User in a family's member list into a data-bound row, filling in level badges,
 * avatar, VIP icon, nickname colour, a room-state icon and a role badge. Clicks on the avatar and
 * room-state views are registered as child clicks, so the hosting screen receives them through the
 * adapter's child-click listener. convert only reads the roomStateVisible flag that
 * setRoomStateVisible writes, so a change shows on a row only when that row is bound again.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemFamilyDetailsMemberListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.getColor3
import app.util2.getDrawable3
import app.util2.loadAvatarRequest
import app.util2.setDrawableFromResource
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable
import app.util.IdUtils

class FamilyMembersAdapter(private val mContext: Context) :
    BaseLoadMordDBAdapter<User, ItemFamilyDetailsMemberListBinding>(R.layout.item_family_details_member_list) {

    /**
     * Read once when the adapter is built, so every row compares against that same value for the
     * adapter's lifetime.
     */
    private val selfUserId = AppUtils.getUserIdText()
    /**
     * Avatar requests go through a manager tied to mContext.
     */
    private val requestManager: RequestManager = ImageLoader.with(mContext)
    /**
     * Starts false, so no row shows a room-state icon until setRoomStateVisible(true) is called.
     */
    private var roomStateVisible = false  // 记录是否显示房间状态

    init {
        // The base adapter passes taps on these two views to its item-child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFamilyDetailsMemberListBinding>, item: User) {
        // If the holder has no binding, nothing in the row is touched.
        holder.dataBinding?.apply {
            viewUserInfo.apply {
                imageSex.setDrawableFromResource(IdUtils.toIntValue(item.sex))
                chatRoomWealth.showResourceDrawable(item.wealth_level)
                chatRoomCharm.showPlaceholderDrawable(item.charm_level)
                chatRoomActive.setDrawableIdOrHide(item.active_level)
                // Both outcomes are set explicitly because holders are recycled, so a row reused
                // from a nice-number user must be hidden again.
                chatRoomNiceNum.visibility = if (item.isNiceNumber) View.VISIBLE else View.GONE
                vipMedal.showDrawableWithId(item.vip, item.vip_time)
                requestManager.loadAvatarRequest(item.avatar).into(avatar)
                LevelHelper.setVipIcon(iconSvip, item.svip_level)
                nickname.setTextColor(
                    LevelHelper.getLevelColor(
                        item.vip, item.vip_time, R.color.text_normal
                    )
                )
                // 允许显示房间状态、不是自己且在房间内时才显示状态图标
                imageRoomState.visibility =
                    if (item.user_id != selfUserId && roomStateVisible && item.room_id != 0) View.VISIBLE else View.GONE
                nickname.text = item.nicknameOrRemark
            }
            // Role 2 gets the admin badge and role 3 the patriarch badge; for example, a holder
            // last bound to role 3 and then reused for role 1 reaches the else branch, which hides
            // both views so no stale badge stays.
            when (item.role) {
                2 -> {
                    // Visibility is set again here because the else branch may have hidden these
                    // views on an earlier bind of the same holder.
                    imageRole.visibility = View.VISIBLE
                    textRole.visibility = View.VISIBLE
                    imageRole.setImageDrawable(getDrawable3(R.drawable.headwear_family_member_admin))
                    textRole.setText(R.string.chat_room_operation_auth_admin)
                    textRole.setTextColor(getColor3(R.color.family_name_role_admin))
                    textRole.background = getDrawable3(R.drawable.bg_family_details_member_role_admin)
                }

                3 -> {
                    imageRole.visibility = View.VISIBLE
                    textRole.visibility = View.VISIBLE
                    imageRole.setImageDrawable(getDrawable3(R.drawable.headwear_family_member_founder))
                    textRole.setText(R.string.family_patriarch)
                    textRole.setTextColor(getColor3(R.color.family_name_role_founder))
                    textRole.background = getDrawable3(R.drawable.bg_family_details_member_role_founder)
                }

                else -> {
                    imageRole.visibility = View.GONE
                    textRole.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置是否显示房间状态(true:显示 false:隐藏房间状态)
     */
    fun setRoomStateVisible(visible: Boolean) {
        // Only stores the flag and does not refresh anything, so rows already on screen keep their
        // icon state until they are bound again.
        roomStateVisible = visible
    }
}
