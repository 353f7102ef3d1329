/*
 * Lists the top supporters of a profile. For each one it loads an avatar thumbnail and decorates
 * the row by its adapter position. When `SvipPrivilegeHelper.isRankHintEnabled` returns `true` for
 * the user, a fixed default picture URL is loaded instead of their avatar. Positions 0, 1 and 2
 * get their own head-wear image, background, bubble colour and a TOP label, and every later
 * position has those cleared.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import app.svip.SvipPrivilegeHelper
import app.util2.ImageUrlUtils
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader

class UserSuperSupporterAdapter(context: Context) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_user_super_supporter) {

    /**
     * The request manager is built once from the constructor's context and reused for every bind.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(helper: BaseViewHolder, item: User) {
        // `thumbnailUrl` is applied to either source, so the hidden-avatar picture and real
        // avatars pass through the same thumbnail conversion.
        requestManager.load(
            ImageUrlUtils.thumbnailUrl(
                if (SvipPrivilegeHelper.isRankHintEnabled(item.svip_level, item.rank_hint))
                    "https://cdn.example/user/default_picture/svip_avatar_hide_def.png"
                else item.avatar
            )
        ).into(helper.getView<View>(R.id.avatar) as CircleImageView)
        // The rank comes from the holder's current position, not from any field of the item, so
        // moving an item changes its decoration only after it is rebound.
        when (helper.bindingAdapterPosition) {
            0 -> {
                helper.setImageResource(R.id.rank_img, R.drawable.ic_profile_support_head_wear_1)
                helper.setImageResource(R.id.mRootView, R.drawable.bg_profile_support_1)
                helper.setBackgroundResource(R.id.rank_top, R.drawable.bg_profile_text_bubble_gold)
                helper.setText(R.id.rank_top, "TOP1")
            }
            1 -> {
                helper.setImageResource(R.id.rank_img, R.drawable.ic_profile_support_head_wear_2)
                helper.setImageResource(R.id.mRootView, R.drawable.bg_profile_support_2)
                helper.setBackgroundResource(R.id.rank_top, R.drawable.bg_profile_text_bubble_blue)
                helper.setText(R.id.rank_top, "TOP2")
            }
            2 -> {
                helper.setImageResource(R.id.rank_img, R.drawable.ic_profile_support_head_wear_3)
                helper.setImageResource(R.id.mRootView, R.drawable.bg_profile_support_3)
                helper.setBackgroundResource(R.id.rank_top, R.drawable.bg_profile_text_bubble_red)
                helper.setText(R.id.rank_top, "TOP3")
            }
            else -> {
                // Positions past the third clear the head-wear image, the background and rank_top.
                helper.setImageResource(R.id.rank_img, 0)
                helper.setImageResource(R.id.mRootView, 0)
                helper.setBackgroundResource(R.id.rank_top, 0)
                helper.setText(R.id.rank_top, "")
            }
        }
    }
}
