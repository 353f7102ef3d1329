/*
 * Shows one game-reward record per list row. At construction the adapter turns off its loading
 * state and sets an empty-state image. It then inflates one view binding per row, and convert
 * fills in the avatar, the names, the game icon and the gold count. Row backgrounds alternate
 * between green and blue.
 */
package com.velrelin.lite.view.home.game.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.databinding.ItemLiteHomeGameRewardBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import app.util2.ResourceUtils
import app.util2.loadAvatar
import app.util2.loadGameIcon

class GameRewardAdapter : BaseLoadMoreVBAdapter<HomeGameReward, ItemLiteHomeGameRewardBinding>() {

    init {
        //禁用loading
        stateManager.setLoadingEnabled(false)
        stateManager.setEmptyImage(ResourceUtils.getDrawable3(R.drawable.default_empty))
    }
    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemLiteHomeGameRewardBinding {
        return ItemLiteHomeGameRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewBindingHolder<ItemLiteHomeGameRewardBinding>,
        item: HomeGameReward,
    ) = holder.viewBinding.run {
        ivBg.visibility = View.VISIBLE
        // The colour comes from the item's index in data: index 0 is green, 1 is blue, 2 is green.
        // indexOf returns the first equal element, so equal items all get the colour of the first
        // one.
        ivBg.setImageResource(
            if (data.indexOf(item) % 2 == 0) R.drawable.bg_item_game_reward_green
            else R.drawable.bg_item_game_reward_blue
        )
        // Auto-mirroring makes the background flip in right-to-left layouts.
        ivBg.drawable.isAutoMirrored = true
        // The arrow is set as the relative end drawable, so it sits on the trailing side and is
        // mirrored in right-to-left layouts.
        tvGoToSee.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable3(R.drawable.ic_arrow_right_s).apply {
            isAutoMirrored = true
        }, null)

        ivAvatar.loadAvatar(item.user_avatar)
        tvName.text = item.nickname
        tvGameName.text = item.game_name
        ivGameIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ivGameIcon.loadGameIcon(item.game_avatar,R.drawable.game_preload)
        // The gold count is shown as its plain string form, with no number formatting.
        tvGold.text = "${item.golds}"
    }

}
