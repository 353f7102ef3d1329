/*
 * Displays one couple entry of a ranking: two avatars with names, a formatted value and a level
 * medal, over a background and headwear picked for rank style 1, 2 or 3. The rank style is read
 * once from XML attributes during construction. setData fills in the content and makes the avatar
 * and medal taps open CoupleHouseActivity with one of the pair's user IDs. Each time the view is
 * attached, the ring animation is started if the ring has a drawable.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.config.NumberFormatter
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewTotalRankingCpTopBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.R.styleable as StyleableRes
import app.users.LevelHelper
import app.util2.ResourceUtils
import app.util2.loadImage
import java.util.Locale

class TotalRankingCPTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is declared before the init block so the binding exists when parseAttributes applies
     * drawables. Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = ViewTotalRankingCpTopBinding.inflate(LayoutInflater.from(context), this, true)
    private val requestManager = Glide.with(context)
    init {
        parseAttributes(context,attrs)
    }
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, as when the view is built in code, no style is applied and the
        // layout's own images stay.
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
        // Any value other than 1, 2 or 3 changes nothing. Both headwear views always get the same
        // drawable.
        when (rankStyle) {
            1 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear1))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear1))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_bg1))
            }
            2 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear2))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear2))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_bg2))
            }
            3 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear3))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_headwear3))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_rank_cp_top_bg3))
            }
        }
    }
    fun setData(data: RankingsCoupleBean){
        //左侧榜首
        val left = data.leftInfo
        // A null side leaves that avatar and name as they were before this call.
        if(left!=null){
            requestManager.loadImage(left.avatar).into(binding.avatar1)
            binding.name1.setNameStyle(LevelHelper.getLevelIfNotExpired(left.vip,left.vipTime))
            binding.name1.setText(left.nickname)
        }
        //设置右侧
        val right = data.rightInfo
        if(right!=null){
            requestManager.loadImage(right.avatar).into(binding.avatar2)
            binding.name2.setNameStyle(LevelHelper.getLevelIfNotExpired(right.vip,right.vipTime))
            binding.name2.setText(right.nickname)
        }
        //设置爱情值
        binding.tvValue.text = NumberFormatter.formatStringContribution(
            data.value,
            Locale.ENGLISH
        )

        // Listeners are set on every call and replace earlier ones, so taps use the latest data.
        // The left avatar and the medal both open userId, and the right avatar opens otherUserId.
        binding.avatar1.setOnClickListener {
            openUserHouse(data, it)
        }
        binding.avatar2.setOnClickListener {
            openOtherUserHouse(data, it)
        }
        binding.coupleMedal.setImageDrawable(LevelHelper.getCoupleMedal(data.cpLevel))
        binding.coupleMedal.setOnClickListener {
            openCoupleMedalHouse(data, it)
        }
    }

    private fun openUserHouse(rankingsCoupleBean: RankingsCoupleBean, it: View) {
        CoupleHouseActivity.start(context,rankingsCoupleBean.userId)
    }

    private fun openOtherUserHouse(rankingsCoupleBean: RankingsCoupleBean, it: View) {
        CoupleHouseActivity.start(context,rankingsCoupleBean.otherUserId)
    }

    private fun openCoupleMedalHouse(rankingsCoupleBean: RankingsCoupleBean, it: View) {
        CoupleHouseActivity.start(context,rankingsCoupleBean.userId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation is started only when a drawable is present.
        if (binding.svgaRing.drawable != null) {
            binding.svgaRing.startAnimation()
        }
    }
}
