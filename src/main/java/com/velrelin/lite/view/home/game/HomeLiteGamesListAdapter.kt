/*
 * Binds one row per HomeGameUser: avatar, nickname, country image, an icon for the game type from
 * GameRunningChecker, a gender chip that also carries the age, and level and VIP badges. The
 * nested AvatarAdapter shows a strip of avatar URL strings and draws an empty string as a
 * placeholder image. Rows are inflated without load-more paging logic of their own, and all
 * per-row state is set in convert, so recycled views get every field rewritten.
 */
package com.velrelin.lite.view.home.game

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.HomeGameUser
import com.velrelin.lite.databinding.ItemHomeGamesListBinding
import com.velrelin.lite.databinding.ItemHomeGamesUserListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import view.ext.disableFallbackLineSpacing
import view.ext.setStartDrawable
import app.chatroom.game.GameRunningChecker
import app.users.LevelHelper
import app.util2.ResourceUtils
import app.util2.loadUserAvatarInto
import app.util2.loadUserAvatarRequest
import app.util2.loadVideoCover
import app.util2.parseYears

class HomeLiteGamesListAdapter :
    BaseLoadMoreVBAdapter<HomeGameUser, ItemHomeGamesListBinding>() {
    private val orangeColors = intArrayOf(Color.parseColor("#FF754F"), Color.parseColor("#FC9C4E"))
    private val purpleColors = intArrayOf(Color.parseColor("#8E7AFF"), Color.parseColor("#BF9BFF"))
    private val pinkColors = intArrayOf(Color.parseColor("#FE59A7"), Color.parseColor("#FF8AC1"))
    private val blueColors = intArrayOf(Color.parseColor("#31A2FF"), Color.parseColor("#3ECFF0"))
    private val greenColors = intArrayOf(Color.parseColor("#39eacc"), Color.parseColor("#00dfba"))

    override fun convert(holder: BaseViewBindingHolder<ItemHomeGamesListBinding>, item: HomeGameUser) {
        holder.viewBinding.roomAvatar.loadUserAvatarInto(item.avatar)
        holder.viewBinding.roomName.text = item.nickname
        holder.viewBinding.country.loadVideoCover(item.country_url)
        val gameIcon = GameRunningChecker.getGameIcon(item.game_type)
        holder.viewBinding.gameIcon.setImageResource(gameIcon)
        // Genders 1 and 2 each get their own icon and gradient; any other value, including 0, gets
        // the neutral icon with the green gradient.
        when (item.gender) {
            1 -> {
                holder.viewBinding.tvGender.setStartDrawable(ResourceUtils.getDrawable3(R.drawable.nearby_icon_sex_male))
                holder.viewBinding.tvGender.helper.setGradientColors(blueColors)
            }

            2 -> {
                holder.viewBinding.tvGender.setStartDrawable(ResourceUtils.getDrawable3(R.drawable.nearby_icon_sex_female))
                holder.viewBinding.tvGender.helper.setGradientColors(pinkColors)
            }

            else -> {
                holder.viewBinding.tvGender.setStartDrawable(ResourceUtils.getDrawable3(R.drawable.nearby_icon_sex_no))
                holder.viewBinding.tvGender.helper.setGradientColors(greenColors)
            }
        }
        // The parsed age replaces the chip text. A result of zero or less shows "--", and any
        // positive age is raised to at least 17, so 15 shows 17 and 25 shows 25.
        val age = item.birth_year.parseYears("yyyy-MM-dd")
        holder.viewBinding.tvGender.text = "${if (age <= 0) "--" else age.coerceAtLeast(17)}"
        LevelHelper.instance.setWealthCharmText(holder.viewBinding.userLevels,
            item.contribution_level, 0, 0, 0)
        LevelHelper.setVipIcon(holder.viewBinding.iconSVip, item.svip_level)
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemHomeGamesListBinding {
        return ItemHomeGamesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Auto-mirroring flips the enter arrow in right-to-left layouts.
                ivEnter.drawable.isAutoMirrored = true
                roomName.disableFallbackLineSpacing()
            }
    }


    class AvatarAdapter protected constructor() :
        BaseDBAdapter<String, ItemHomeGamesUserListBinding>(0) {
        /**
         * Created on the first non-empty bind with Glide.with on that row's view, then reused for
         * all later rows.
         */
        private var requestManager: RequestManager? = null

        protected override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesUserListBinding>, item: String) {
            holder.dataBinding?.let {
                // An empty URL sets the empty-slot drawable directly and starts no image load.
                if (item.isEmpty()) {
                    it.imageUserAvatar.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_home_game_online_empty))
                } else {
                    if (requestManager == null) requestManager = Glide.with(holder.itemView)
                    requestManager?.loadUserAvatarRequest(item)?.into(it.imageUserAvatar)
                }
            }
        }
    }
}
