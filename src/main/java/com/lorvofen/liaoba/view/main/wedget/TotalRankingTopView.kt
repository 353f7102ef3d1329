/*
 * Shows one top entry of a ranking, which can be a user or a room, with a rounded, colored medal
 * background and images picked for rank style 1, 2 or 3. The style is read from XML attributes
 * during construction, using the TotalRankingCPTopView attribute set. bindRanking then fills in
 * the name, ID, avatar and badges. Type 3 takes the room path, which builds a medal line through
 * bindRoomHonour. Every other type takes the user path and hides the room medal area.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewTotalRankTopBinding
import com.velrelin.lite.R.styleable as StyleableRes
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.loadAvatarImage
import app.util2.loadUserAvatar
import view.ext.setRightDrawableAutoMirrored

class TotalRankingTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is declared before the init block so applyRankStyle can reach the views, since
     * initializers run in source order.
     */
    private val binding = ViewTotalRankTopBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        parseAttributes(context,attrs)
    }


    @SuppressLint("CustomViewStyleable")
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, StyleableRes.TotalRankingCPTopView)
            // rank: 1, 2, 3
            val rankStyle = typedArray.getInt(0, 1)
            //设置样式
            applyRankStyle(rankStyle)
            typedArray.recycle()
        }
    }

    private fun applyRankStyle(rankStyle: Int) {
        // A new drawable with 12dp corners is made on each call. For a style outside 1 to 3 it
        // gets no color and the images stay as in the layout, but it is still set as the room
        // medal background.
        val background = GradientDrawable()
        background.cornerRadius = (DensityUtils.dp2px(12f)).toFloat()
        when (rankStyle) {
            1 -> {
                background.setColor(Color.parseColor("#be1d33"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top1_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top1_headwear))

            }
            2 -> {
                background.setColor(Color.parseColor("#1d5cbf"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top2_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top2_headwear))
            }
            3 -> {
                background.setColor(Color.parseColor("#a25535"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top3_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_top3_headwear))
            }
        }
        binding.viewRoomMedal.background = background
    }


    //需要兼容房间和个人
    // 3 = room
    @SuppressLint("SetTextI18n")
    fun bindRanking(
        type: Int,
        position: Int,
        rankings: Rankings,
        listener: View.OnClickListener?
    ) {
        binding.name.applyVipLevel(rankings.realVip, rankings.isRankHint)
        binding.name.text = rankings.nickname
        if (type != 3) {
            // User IDs are formatted by setUserNo together with the vip level. Rooms instead get a
            // plain "ID:" prefix in the else branch.
            binding.tvId.setUserNo(rankings.user_no, rankings.realVip)
            binding.avatar.loadAvatarImage(rankings.avatar)

            // For hint rows, the gender icon and the vip medal are left untouched, so they keep
            // whatever an earlier bind set.
            if (!rankings.isRankHint) {
                binding.name.setRightDrawableAutoMirrored(
                    AppUtils.getGenderIcon(rankings.sex)
                )
                val vipIcon = LevelHelper.getMedalDrawable(
                    rankings.vip,
                    rankings.vip_time
                )
                if (vipIcon != null) {
                    binding.vipMedal.isVisible = true
                    binding.vipMedal.setImageDrawable(vipIcon)
                } else {
                    binding.vipMedal.isVisible = false
                }
            }
            // The svip icon is set for hint rows too.
            LevelHelper.setVipIcon(binding.iconSvip, rankings.svip)
            binding.viewRoomMedal.isVisible = false
        } else {
            binding.tvId.text = "ID:" + rankings.user_no
            binding.avatar.loadUserAvatar(
                rankings.avatar,
                R.drawable.ic_default_room
            )
            bindRoomHonour(position, rankings, binding.roomUrlMedal)
        }

        // Positions 0 and 1 show summy in grossValue, and any larger position hides it. For
        // example, position 2 hides it.
        if (position > 1) {
            //总收益

            binding.grossValue.isVisible = false
        } else {
            //总收益
            binding.grossValue.isVisible = true
            binding.grossValue.text = rankings.summy
        }
        //add click
        binding.avatar.setOnClickListener { v ->
            listener?.onClick(binding.avatar)
        }
    }

    private fun bindRoomHonour(
        position: Int,
        data: Rankings,
        tvMedal: AppCompatTextView
    ) {
        // The super medal icon comes from cost_money and the honour images from room_honour. A
        // null or empty list skips building the spans.
        val vipIcon = LevelHelper.getSuperMedalDrawable(data.cost_money)
        val urls: List<String>? = data.room_honour
        var richContent: SpannableStringBuilder? = null
        if (urls != null && urls.isNotEmpty()) {
            richContent = LevelHelper.buildRoomMedalSpans(tvMedal, urls, 22)
        }

        // The area is shown if either part exists. Honours with no super medal give only the
        // honour spans. A super medal alone gives a fresh builder that holds just that icon;
        // otherwise the icon is appended after the honour spans.
        if (vipIcon != null || richContent != null) {
            binding.viewRoomMedal.isVisible = true
            tvMedal.isVisible = true

            val builder = richContent ?: SpannableStringBuilder()
            if (vipIcon != null) {
                builder.append(SpanUtils.fromDrawable(vipIcon))
            }
            tvMedal.text = builder
        } else {
            binding.viewRoomMedal.isVisible = false
            tvMedal.isVisible = false
        }
    }
}
