/*
 * Binds ranking rows through view binding, in one of two modes fixed at construction: user
 * ranking, with gender, VIP and ID details, or room ranking when mode is 6, with room thumbnails,
 * crystal level and medals. rankType separately decides whether the gross value row shows.
 * Load-more loading is switched off at creation, and in right-to-left layouts the SVIP icon is
 * aligned to the end of its box.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.lite.databinding.ItemRankingListBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import image.ImageLoader
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.loadAvatarRequest
import app.util2.loadRoomThumbnail

/**
 * mode is read only to set isRoomMode, while rankType is kept for every bind.
 */
class RankingListAdapter(context: Context, private val rankType: Int, mode: Int) :
        BaseLoadMoreVBAdapter<Rankings, ItemRankingListBinding>() {

    private val requestManager: RequestManager = ImageLoader.with(context)
    // Mode 6 ranks rooms instead of users
    private val isRoomMode: Boolean = (mode == 6)

    init {
        stateManager.setLoadingEnabled(false)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemRankingListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Checked when the holder is created, so the alignment is set once per holder rather than
        // on each bind.
        if (AppUtils.isRtl) {
            holder.viewBinding.iconSvip.scaleType = ImageView.ScaleType.FIT_END
        }
        return holder
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRankingListBinding>, item: Rankings) {
        val binding = holder.viewBinding
        if (isRoomMode) {
            loadRoomThumbnail(requestManager, item.avatar)
                    .into(binding.avatarRanking)
        } else {
            loadAvatarRequest(requestManager, item.avatar)
                    .into(binding.avatarRanking)
        }

        // The shown rank is the binding position plus three, e.g. position 0 shows 3 and position
        // 4 shows 7.
        binding.tvRanking.text = (holder.bindingAdapterPosition + 3).toString()

        if (!isRoomMode) {
            // Hint rows drop the gender drawable, VIP medal and ID row. Normal rows show the ID
            // with realVip and the gender icon, and they show the medal only when getMedalDrawable
            // returns one.
            if (item.isRankHint) {
                binding.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                binding.vipMedal.visibility = View.GONE
                binding.llIdInfo.visibility = View.GONE
            } else {
                binding.llIdInfo.visibility = View.VISIBLE
                binding.tvId.setIdInfo(item.user_no, item.realVip)
                binding.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppUtils.getGenderIcon(item.sex), null)
                val drawable = LevelHelper.getMedalDrawable(item.vip, item.vip_time)
                if (drawable != null) {
                    binding.vipMedal.visibility = View.VISIBLE
                    binding.vipMedal.setImageDrawable(drawable)
                } else {
                    binding.vipMedal.visibility = View.GONE
                }
            }

            // Applied to hint and normal rows alike: the level comes from getLevelIfNotExpired
            // with vip and vip_time, and isRankHint is passed along with it.
            binding.tvNickname.applyVipLevel(LevelHelper.getLevelIfNotExpired(item.vip, item.vip_time), item.isRankHint)
            LevelHelper.setVipIcon(binding.iconSvip, item.svip)

        } else {
            // In room mode, the ID row shows user_no with an "ID:" prefix.
            binding.tvId.text = "ID:${item.user_no}"
            LevelHelper.setChatRoomCrystals(binding.crystalLevel, item.crystalLevel)

            // The room medal comes from cost_money and is hidden when no drawable matches.
            val drawable = LevelHelper.getSuperMedalDrawable(item.cost_money)
            if (drawable == null) {
                binding.roomMedal.visibility = View.GONE
            } else {
                binding.roomMedal.visibility = View.VISIBLE
                binding.roomMedal.setImageDrawable(drawable)
            }
            // Honour medals are hidden when the list is null or empty.
            if (item.room_honour == null || item.room_honour.size <= 0) {
                binding.roomUrlMedal.visibility = View.GONE
            } else {
                binding.roomUrlMedal.visibility = View.VISIBLE
                LevelHelper.setMedalsText(binding.roomUrlMedal, item.room_honour, 22)
            }
        }

        binding.tvNickname.text = item.nickname

        // The gross value shows only for a rankType of 1 or below; any higher type hides the whole
        // row, e.g. rankType 2 hides it.
        if (rankType <= 1) {
            binding.grossValue.text = item.summy
            binding.llGross.visibility = View.VISIBLE
        } else {
            binding.llGross.visibility = View.GONE
        }
    }

    /**
     * Inflates without attaching to the parent, which is used only for layout params; the list
     * attaches the view itself.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemRankingListBinding {
        return ItemRankingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


}
