/*
 * Shows one top-three entry of a chat room ranking: an avatar framed by a headwear image, a name,
 * a user number and a value badge. At construction the XML rank attribute picks the headwear
 * drawable and resizes the avatar and headwear, so that styling is set once when the view is
 * inflated. bindRanking is called later with a Rankings entry to fill the text, load the avatar
 * image and attach the click listener. Its own rank argument counts from 0 and only chooses the
 * badge icon and colour.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.util2.dpToPx
import app.util2.getDrawable
import app.util2.loadAvatar
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewAvChatRoomRankTopBinding
import com.velrelin.lite.R.styleable as StyleableRes
import image.ImageLoader

/**
 * 聊天室排行榜前三名头像view
 */
class AVChatRoomRankTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * and every later step reaches them through this binding.
     */
    private val binding = ViewAvChatRoomRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Property initializers run in declaration order before this block, so binding already
        // exists when applyRankStyle touches its views.
        applyStyleAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?) {
        // With no attribute set, as when the view is created in code, no rank style is applied and
        // the layout's own headwear and sizes remain.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableRes.AVChatRoomRankTopView)
            // Index 0 of the styleable array; a missing attribute falls back to rank 1.
            val rank = ta.getInt(0, 1)
            applyRankStyle(rank)
            ta.recycle()
        }
    }

    private fun applyRankStyle(rank: Int) {
        // Ranks here count from 1; any value outside 1..3 matches no branch and leaves the layout
        // as inflated.
        when (rank) {
            1 -> {
                binding.avatarHeadwear.setImageDrawable(R.drawable.av_chat_room_rank_headwear1.getDrawable())

                // 调整 Avatar 尺寸至 58dp
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = (58f).dpToPx()
                    height = (58f).dpToPx()
                }
                // 调整 Headwear 尺寸至 131dp
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = (131f).dpToPx()
                    height = (131f).dpToPx()
                }
            }
            // Ranks 2 and 3 share the same sizes (54dp avatar inside a 91dp headwear) and differ
            // only in the headwear drawable.
            2 -> {
                binding.avatarHeadwear.setImageDrawable(R.drawable.av_chat_room_rank_headwear2.getDrawable())
                // 调整 Avatar 尺寸至 54dp
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = (54f).dpToPx()
                    height = (54f).dpToPx()
                }
                // 调整 Headwear 尺寸至 91dp
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = (91f).dpToPx()
                    height = (91f).dpToPx()
                }
            }
            3 -> {
                binding.avatarHeadwear.setImageDrawable(R.drawable.av_chat_room_rank_headwear3.getDrawable())

                // 调整 Avatar 尺寸至 54dp
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = (54f).dpToPx()
                    height = (54f).dpToPx()
                }
                // 调整 Headwear 尺寸至 91dp
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = (91f).dpToPx()
                    height = (91f).dpToPx()
                }
            }
        }
    }

    private fun dispatchAvatarClick(
        listener: View.OnClickListener?,
        binding: ViewAvChatRoomRankTopBinding,
        view: View
    ) {
        // The listener always receives binding.avatar as the clicked view; a null listener makes
        // the click do nothing.
        listener?.onClick(binding.avatar)
    }

    @SuppressLint("SetTextI18n")
    fun bindRanking(
        rank: Int,
        index: Int,
        rankings: Rankings,
        listener: View.OnClickListener?
    ) {
        // Corner radius is 9dp (4.5 × 2), converted to pixels.
        val bg1 = GradientDrawable().apply {
            // 设置圆角半径
            cornerRadius = (4.5f * 2).dpToPx().toFloat()
        }
        // 0 means no badge: a rank other than 0, 1 or 2 skips the block below, so tvValue keeps
        // whatever icon, background and text it had before.
        var iconResId = 0
        // Ranks 0 and 1 share the gold icon and differ only in background colour; rank 2 uses the
        // active icon.
        when (rank) {
            0 -> {
                iconResId = R.drawable.ic_gold_10dp
                bg1.setColor(Color.parseColor("#ff8a00"))
            }

            1 -> {
                iconResId = R.drawable.ic_gold_10dp
                bg1.setColor(Color.parseColor("#f5566c"))
            }

            2 -> {
                iconResId = R.drawable.icon_rank_active
                bg1.setColor(Color.parseColor("#2c65d6"))
            }
        }
        if (iconResId != 0) {
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId.getDrawable(), null, null, null)
            binding.tvValue.background = bg1
            binding.tvValue.text = rankings.summy
        }
        binding.name.text = rankings.nickname
        binding.tvId.setEnableSpecialIdColorFul(false)
        // The special-id colouring is switched off first, so the number is shown in plain style.
        binding.tvId.setUserNo(rankings.user_no, 0)
        ImageLoader.with(context).loadAvatar(rankings.avatar).into(binding.avatar)
        // Setting a listener on each bind replaces the previous one, so rebinding does not stack
        // click handlers.
        binding.avatar.setOnClickListener {
            dispatchAvatarClick(listener, binding, it)
        }
    }
}
