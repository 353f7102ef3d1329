/*
 * Binds User rows into a ranking list with medal images for the top three, a 1-based rank, avatar,
 * nickname color, sex, VIP and SVIP icons, user number, diamond value and support count. The image
 * request manager is created on first holder creation from the parent's context, and convert
 * depends on it already being set. The visibility of the diamond and support views follows
 * showDiamond only when a holder is created, not on each bind.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemFamilyDiamondRankBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import app.util.IdUtils
import image.ImageLoader
import image.ImageRequestManager
import java.util.Locale
import app.users.LevelHelper
import app.config.NumberFormatter
import app.util2.ResourceUtils
import app.util2.formatResString
import app.util2.loadUserAvatarRequest
import app.util2.setDrawableFromResource
import app.util2.setVipMedal

/**
 * 公会家族钻石排行——Adapter
 */
class FamilyDiamondRankAdapter protected constructor() :
    BaseLoadMordDBAdapter<User, ItemFamilyDiamondRankBinding>(0) {
    /**
     * Null until the first onCreateDefViewHolder call, which always runs before convert for the
     * same holder.
     */
    private var requestManager: ImageRequestManager? = null

    /**
     * 是否展示钻石
     */
    private var showDiamond = false

    override fun onCreateDefViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseDataBindingHolder<ItemFamilyDiamondRankBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (requestManager == null) requestManager = ImageLoader.with(parent.context)
        holder.dataBinding?.run {
            // Set only at creation, so a later change to showDiamond affects only holders created
            // after that.
            tvDiamond.isVisible = showDiamond
            tvSupportCount.isVisible = showDiamond
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemFamilyDiamondRankBinding>, item: User) {
        holder.dataBinding?.run {
            // Positions 0–2 get the rank images; for example, position 1 shows num2, while
            // position 3 and above hide the image.
            if (holder.adapterPosition > 2) {
                imgRank.isVisible = false
            } else {
                imgRank.setImageDrawable(
                    ResourceUtils.getDrawable(
                        when (holder.adapterPosition) {
                            0 -> R.drawable.family_diamond_rank_num1
                            1 -> R.drawable.family_diamond_rank_num2
                            else -> R.drawable.family_diamond_rank_num3
                        }
                    )
                )
                imgRank.isVisible = true
            }
            // Always set, so position 4 shows "5" alongside the hidden image.
            tvRank.text = (holder.adapterPosition + 1).toString()
            loadUserAvatarRequest(requestManager!!, item.avatar).into(avatar)
            tvNickname.text = item.getNicknameOrRemark()
            tvNickname.setTextColor(
                LevelHelper.getLevelColor(item.vip, item.vip_time, R.color.text_normal)
            )
            iconSex.setDrawableFromResource(IdUtils.convertSex(item.sex))
            setVipMedal(vipMedal, item.vip, item.vip_time)
            // 设置SVIP图标
            LevelHelper.setVipIcon(iconSvip, item.svip_level)
            // The user number is shown together with the real VIP state, not the vip field.
            tvId.setUserNo(item.user_no, item.getRealVip())
            // Uses Locale.ENGLISH so separators do not follow the device locale.
            tvDiamond.text = NumberFormatter.formatStringContribution(item.value, Locale.ENGLISH)
            tvSupportCount.text =
                R.string.room_activity_total_supports.formatResString(item.support_count)
        }
    }
}
