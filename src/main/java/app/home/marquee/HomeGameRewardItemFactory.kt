/*
 * Turns each HomeGameReward into a marquee row: the reward layout is inflated with no parent,
 * filled with the winner's avatar and nickname, the game's name and icon, and the gold amount, and
 * its root view is returned.
 */
package app.home.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.util2.loadAvatarImage
import app.util2.loadImageWithPlaceholder
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.databinding.ItemLiteHomeGameRewardBinding

class HomeGameRewardItemFactory(private val context: Context):MarqueeAdapter<View, HomeGameReward>(context) {
    override fun createItemView(data: HomeGameReward?): View? {
        val binding = ItemLiteHomeGameRewardBinding.inflate(LayoutInflater.from(context),null,false)
        data?.let {
            binding.ivAvatar.loadAvatarImage(it.user_avatar)
            binding.tvName.text = it.nickname
            binding.tvGameName.text = it.game_name
            // The scale type is set before the image load, so the loaded icon or placeholder is
            // stretched to fill the view's bounds.
            binding.ivGameIcon.scaleType = ImageView.ScaleType.FIT_XY
            binding.ivGameIcon.loadImageWithPlaceholder(it.game_avatar, R.drawable.game_preload)
            binding.tvGold.text = it.golds.toString()
        }
        return binding.root

    }
}
