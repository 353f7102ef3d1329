/*
 * Shows a vertically flipping marquee of game rewards over a background that alternates between
 * green and blue. All work happens in bindData: it stops unless the current activity is active,
 * then builds an item factory from the reward list, sets the flip timing and animations, and wires
 * a click that opens the reward list screen. Last, it ties the marquee to the activity's lifecycle
 * when it can and starts flipping; setupViews does nothing.
 */
package party.item

import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.home.game.activity.GameRewardListActivity
import app.home.marquee.BasePartyProvider
import app.home.marquee.HomeGameRewardItemFactory

/**
 * 奖励播报跑马灯
 */
class RewardMarqueeProvider() : BasePartyProvider() {
    override fun setupViews(holder: BaseViewHolder, item: Int) {

    }


    @Suppress("UNCHECKED_CAST")
    override fun bindData(holder: BaseViewHolder, item: PartyItem<Any>) {
        val rewardList = item.data as? MutableList<HomeGameReward> ?: return
        val activity = ActivityManager.newInstance.currentActivity()
        // The activity is captured here and reused by the click handler.
        if (!ActivityManager.newInstance.isActive(activity)) {
            return
        }
        val context = holder.itemView.context
        val factory = HomeGameRewardItemFactory(context).apply { setList(rewardList) }
        val vmarquee = holder.getViewOrNull<MarqueeView>(R.id.v_marquee)
        val mIntegralBg = holder.getViewOrNull<AppCompatImageView>(R.id.iv_marquee_bg)
        // Resetting to green on every bind matches the counter starting at 0 below.
        mIntegralBg?.setImageResource(R.drawable.bg_item_game_reward_green)
        mIntegralBg?.drawable?.isAutoMirrored = true
        vmarquee?.run {
            animateFirstView = false
            // Flips every 3000 ms.
            flipInterval = 3000
            setAnimations(
                R.anim.marquee_in_bottom, R.anim.marquee_out_top
            )
            // Local to this bind. Each finished out-animation adds one: an even count shows green
            // and an odd count shows blue, so the first flip (count 1) turns blue and the second
            // turns green again.
            var count = 0
            outAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    count++
                    mIntegralBg?.setImageResource(
                        if (count % 2 == 0) R.drawable.bg_item_game_reward_green else R.drawable.bg_item_game_reward_blue
                    )
                }

            })
            // Re-checks the activity captured at bind time, since it may no longer be active when
            // the user taps.
            setOnItemClickListener { _, _, _ ->
                if (!ActivityManager.newInstance.isActive(activity)) {
                    return@setOnItemClickListener
                }
                GameRewardListActivity.start(activity)
            }
            setMarqueeFactory(factory)
            // The lifecycle is set only when the activity is a LifecycleOwner.
            if (activity is LifecycleOwner) {
                setLifecycleOwner(activity)
            }
            startFlipping()
        }
    }
}
