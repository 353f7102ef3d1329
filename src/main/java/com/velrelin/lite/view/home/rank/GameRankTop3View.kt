/*
 * Displays one of the top three ranking entries. The rank is read once from an XML attribute at
 * construction and picks the medal background colour, the flag image and the avatar headwear. bind
 * fills in the name, avatar, ID and value for a HomeGameRank and forwards avatar taps to the
 * caller's listener.
 */
package com.velrelin.lite.view.home.rank

import app.config.NumberFormatter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.databinding.ViewGameRankTopThreeBinding
import com.velrelin.lite.R.styleable as StyleableRes
import app.util2.ResourceUtils
import app.util2.DensityUtils
import app.util2.loadUserAvatar
import app.users.UserCache

/**
 * 排行前三
 */
class GameRankTop3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so Kotlin inflates and attaches the layout before applyStyle
     * touches its views.
     */
    private val binding =
        ViewGameRankTopThreeBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        applyStyle(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyStyle(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Reads the attribute at index 0 of TotalRankingCPTopView with a default of 1, so a
            // view with no value set is themed as rank 1. With null attrs, no theme is applied at
            // all.
            val a = context.obtainStyledAttributes(it, StyleableRes.TotalRankingCPTopView)
            applyRankTheme(a.getInt(0, 1))
            a.recycle()
        }
    }

    private fun applyRankTheme(rank: Int) {
        val bg = GradientDrawable()
        bg.cornerRadius = DensityUtils.dp2px(12F).toFloat()

        with(binding) {
            // A rank outside 1 to 3 matches no branch, so the flag and headwear keep their layout
            // defaults and the medal gets an uncoloured rounded background.
            when (rank) {
                1 -> {
                    bg.setColor(Color.parseColor("#be1d33"))
                    topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_flag_1))
                    avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_head_1))
                }

                2 -> {
                    bg.setColor(Color.parseColor("#1d5cbf"))
                    topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_flag_2))
                    avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_head_2))
                }

                3 -> {
                    bg.setColor(Color.parseColor("#a25535"))
                    topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_flag_3))
                    avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bg_game_rank_head_3))
                }
            }
            viewRoomMedal.background = bg

        }
    }

    private fun onAvatarClick(
        listener: OnClickListener?, binding: ViewGameRankTopThreeBinding, view: View
    ) {
        // Always reports the avatar view to the listener, whichever view argument was passed in.
        listener?.onClick(binding.avatar)
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        index: Int, rankType: Int, rankings: HomeGameRank, listener: OnClickListener?
    ) {
        val binding = binding
        binding.name.text = rankings.nickName
        binding.avatar.loadUserAvatar(rankings.avatar)
        binding.tvId.text = "ID: ${rankings.userNo}"
        binding.grossValue.visibility = View.VISIBLE
        // The real value is shown only for rankType 1 or to a super admin; everyone else sees a
        // mask.
        binding.grossValue.text = if (rankType == 1 || UserCache.isSuperAdmin()) {
            NumberFormatter.formatContributionK(rankings.value)
        } else {
            "*****"
        }
        // Replaced on each bind, so a rebound view forwards taps to the newest listener only.
        binding.avatar.setOnClickListener {
            onAvatarClick(
                listener, binding, it
            )
        }
    }
}
