/*
 * Binds User rows into the visitor item layout in one of two modes, chosen by visitorList. In
 * visitor mode, taps on the avatar open the user's detail page and taps on the room-state icon
 * enter their chat room. The avatar then loads through buildUserAvatarRequest. In the other mode,
 * taps are ignored, the avatar loads through loadDrawableImage and the nickname mask is shown. For
 * users whose visitor_hint is 1, convert swaps in a hidden nickname and a fixed avatar image, and
 * it hides the sex icon and the level row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.ui.BaseActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemVisitorsListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.svip.SvipPrivilegeHelper
import app.chatroom4.ChatRoomEnterUtil
import app.util2.buildUserAvatarRequest
import app.util2.formatElapsedTime
import app.util2.loadDrawableImage
import app.util2.setDrawableFromResource
import app.util2.showResourceDrawable
import app.util2.showPlaceholderDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.toImageUrl
import app.util2.DateFormatter.currentTime
import app.util2.showSvipIcon
import app.util2.vipNameColor
import image.ImageLoader
import app.util.IdUtils

class VisitorsListAdapter(
    mContext: Context,
    private val visitorList: Boolean
) : BaseLoadMordDBAdapter<User, ItemVisitorsListBinding>(R.layout.item_visitors_list) {
    /**
     * Created once from the constructor's context and reused for every row's avatar load.
     */
    private val requestManager = ImageLoader.with(mContext)
    init {
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
        setOnItemChildClickListener { _, view, position ->
            if (!visitorList) {
                return@setOnItemChildClickListener
            }
            val info = getItem(position)
            when (view.id) {
                R.id.avatar -> {
                    // When showPrivilegeHint returns true, the tap stops here and the detail page
                    // is not opened.
                    if (SvipPrivilegeHelper.showPrivilegeHint(
                            context,
                            7,
                            info.svip,
                            info.visitor_hint
                        )
                    ) {
                        return@setOnItemChildClickListener
                    }
                    UserDetailActivity.start(context, info.id)
                }

                R.id.image_room_state -> {
                    // Room entry needs an activity and its lifecycleScope, so when the adapter was
                    // built with any other Context this tap does nothing.
                    if (mContext is BaseActivity<*, *>) {
                        ChatRoomEnterUtil.goAfter(
                            context,
                            info.id,
                            info.room_id.toString(),
                            mContext, mContext.lifecycleScope
                        )
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVisitorsListBinding>, item: User) {
        holder.dataBinding?.let { bind ->
            var avatar = item.avatar
            var nickname = item.nicknameOrRemark
            val isSvipVisitor = item.visitor_hint == 1
            if (isSvipVisitor) {
                // 隐身访客：隐藏昵称、头像与等级信息
                nickname = SvipPrivilegeHelper.getHiddenNickname()
                bind.imageSex.setImageDrawable(null)
                bind.llLevelInfo.visibility = View.GONE
                bind.imageSex.visibility = View.GONE
                avatar = "https://image.example/user/default_picture/svip_avatar_hide_def.png"
            } else {
                // Rows are recycled, so this branch must restore the views that the hidden-visitor
                // branch hid for an earlier item.
                bind.llLevelInfo.visibility = View.VISIBLE
                bind.imageSex.visibility = View.VISIBLE
                bind.imageSex.setDrawableFromResource(IdUtils.sexIconRes(item.sex))
                bind.chatRoomWealth.showResourceDrawable(item.wealth_level)
                bind.chatRoomCharm.showPlaceholderDrawable(item.charm_level)
                bind.chatRoomActive.setDrawableIdOrHide(item.active_level)
                bind.chatRoomNiceNum.visibility = if (item.isNiceNumber) View.VISIBLE else View.GONE
                bind.vipMedal.showDrawableWithId(item.vip, item.vip_time)
            }
            if (visitorList) {
                requestManager.buildUserAvatarRequest(avatar)
                    .into(bind.avatar)
                bind.nicknameMask.visibility = View.GONE
            } else {
                requestManager.loadDrawableImage(
                    avatar.toImageUrl(),
                    50,
                    R.drawable.ic_default_user
                ).into(bind.avatar)
                bind.nicknameMask.visibility = View.VISIBLE
            }
            bind.iconSvip.showSvipIcon(item.svip)
            bind.chatRoomIsSeat.visibility = View.GONE
            bind.nickname.setTextColor(
                item.vip.vipNameColor(
                    item.vip_time,
                    R.color.text_normal
                )
            )
            // A room_id of 0 means there is no room to enter. The icon is also hidden outside
            // visitor mode, matching the click guard in init.
            val roomState = visitorList && item.room_id != 0
            bind.imageRoomState.visibility = if (roomState) View.VISIBLE else View.GONE
            bind.textVisitor.visibility = View.VISIBLE
            bind.textTime.visibility = View.VISIBLE
            // Elapsed time is currentTime() minus seeTime, cut to Int before formatting. With
            // currentTime() 5000 and seeTime 4400, the formatter receives 600. A visitor_number of
            // 3 then gives "<formatted> | 3 Times", while 0 shows the formatted time alone.
            val time = (currentTime() - item.seeTime.toLong()).toInt().formatElapsedTime()
            bind.textVisitor.text =
                if (item.visitor_number > 0) "$time | ${item.visitor_number} Times" else time
            bind.nickname.applyVipLevel(item.realVip, isSvipVisitor)
            // The text is set after applyVipLevel, and for hidden visitors it is the replacement
            // name from getHiddenNickname.
            bind.nickname.text = nickname
        }
    }

}
