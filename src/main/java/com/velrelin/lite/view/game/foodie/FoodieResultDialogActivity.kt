/*
 * Shows one round's draw result in a window pinned to the top of the screen, using a
 * FoodieViewModel taken from a shared named store. onCreate sets the window size and position
 * before the base class runs. initView then starts a countdown and passes the view model's
 * drawResult and gameInfo to showResult, which fills in the mascot, reward, bet, result image and
 * up to three ranked players. A winType of 100 or more also plays an SVGA animation once, and
 * onDestroy stops it. When the countdown reaches zero, the activity closes and asks the view model
 * to dismiss.
 */
package com.velrelin.lite.view.game.foodie

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.foodie.FoodieDrawResult
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo
import com.velrelin.lite.databinding.ActivityFoodieResultDialogBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.network.logErrors
import app.foodie.FoodieBetType
import app.foodie.FoodieViewModel
import app.foodie.GoldFormatter
import image.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.users.ScreenMetrics
import statusbar.StatusBarUtils
import com.opensource.svgaplayer.SVGADrawable
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.store2.ViewModelStoreRegistry

class FoodieResultDialogActivity : ModelActivity<ActivityFoodieResultDialogBinding, FoodieViewModel>() {

    private val statusBarHeight by lazy {
        ScreenMetrics.getScreenHeight(this)
    }

    private val navigationBarHeight by lazy {
        StatusBarUtils.getNavigationBarHeight(this)
    }

    /**
     * The view model comes from a store in ViewModelStoreRegistry, looked up by the same fixed
     * string as the key, not from this activity's own store.
     */
    override fun getViewModelOwner() = ViewModelStoreRegistry.getInstance().getOrCreateStore("foodie_viewmodel")
    override fun getViewModelKey() = "foodie_viewmodel"

    override fun setToolbar(): CommonToolbar? {
        // The title is hidden before the base class builds the toolbar.
        getCommonController()?.titleVisible = false
        return super.setToolbar()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.transparentStatusBar(this)
        StatusBarUtils.setLightMode(this, true)

        // Emits 4, 3, 2, 1 and 0 one second apart, so the label shows 4 down to 1 and the screen
        // closes about four seconds after it opens.
        flow {
            for (countdown in 4 downTo 0) {
                emit(countdown)
                delay(1000)
            }
        }.onEach { countdown ->
            if (countdown == 0) {
                finish()
                viewModel.requestDismiss()
            } else {
                binding.tvCountDown.text = StringFormatter.format(R.string.foodie_result_countdown, "$countdown")
            }
        }.logErrors(lifecycleScope)
        // Auto-mirroring flips the crown drawables when the layout runs right to left.
        binding.ivGoldCrown.drawable.isAutoMirrored = true
        binding.ivSilverCrown.drawable.isAutoMirrored = true
        binding.ivBronzeCrown.drawable.isAutoMirrored = true
        val drawResult = viewModel.drawResult
        val gameInfo = viewModel.gameInfo
        showResult(drawResult, gameInfo)
    }

    /**
     * The window is pinned to the top, its height comes from statusBarHeight and its vertical
     * offset from navigationBarHeight. All of this is applied before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置窗口布局
        val params = window.attributes
        // 设置窗口贴边停靠
        window.setGravity(Gravity.TOP)
        // 高度
        params.height = statusBarHeight
        // 垂直偏移
        params.y = navigationBarHeight
        window.setAttributes(params)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // No enter animation is given, and the exit slides out with foodie_out_bottom.
        overridePendingTransition(0, R.anim.foodie_out_bottom)
    }

    override fun onDestroy() {
        // The SVGA animation is stopped before the activity is torn down.
        binding.svgaImageView.stopAnimation()
        super.onDestroy()
    }

    private fun showResult(result: FoodieDrawResult?, info: FoodieGameInfo?) {
        // A null result falls back to zero gold and type 0. That shows the crying dog and applies
        // SMALL_REWARD.
        val winGold = result?.winGold ?: 0L
        val winType = result?.winType ?: 0

        if (winGold > 0) {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_happy)
        } else {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_cry)
        }

        // Type 99 gives SMALL_REWARD. Type 100 or 120 plays the animation and gives BIG_REWARD.
        if (winType < 100) {
            viewModel.applyBetType(FoodieBetType.SMALL_REWARD)
        } else {
            playBigRewardAnimation()
            viewModel.applyBetType(FoodieBetType.BIG_REWARD)
        }

        // A null info or round shows an empty round value.
        binding.tvRound.text = StringFormatter.format(R.string.foodie_round_result, info?.round ?: "")
        binding.tvReward.text = GoldFormatter.formatGold(winGold)
        binding.tvBet.text = GoldFormatter.formatGold(result?.betGold ?: 0)
        viewModel.updateCountdown(result?.winGold ?: 0L)

        ImageLoader.with(this)
            .load(GoldFormatter.imageUrlForType(winType))
            .into(binding.ivResult)

        // Only indexes 0 to 2 fill the gold, silver and bronze places, and any further users are
        // ignored. A place is only made visible when its user exists, so with two users the bronze
        // place is left as the layout set it.
        val topUsers = result?.list ?: arrayListOf()
        for (i in topUsers.indices) {
            val user = topUsers[i]
            when (i) {
                0 -> {
                    binding.clGoldPlace.visibility = View.VISIBLE
                    binding.tvGoldName.text = user.nickname
                    binding.tvGoldRank.text = GoldFormatter.formatDecimal(user.gold)
                    ImageLoader.with(this)
                        .loadAvatar(user.avatar)
                        .into(binding.civGoldAvatar)
                }
                1 -> {
                    binding.clSilverPlace.visibility = View.VISIBLE
                    binding.tvSilverName.text = user.nickname
                    binding.tvSilverRank.text = GoldFormatter.formatDecimal(user.gold)
                    ImageLoader.with(this)
                        .loadAvatar(user.avatar)
                        .into(binding.civSilverAvatar)
                }
                2 -> {
                    binding.clBronzePlace.visibility = View.VISIBLE
                    binding.tvBronzeName.text = user.nickname
                    binding.tvBronzeRank.text = GoldFormatter.formatDecimal(user.gold)
                    ImageLoader.with(this)
                        .loadAvatar(user.avatar)
                        .into(binding.civBronzeAvatar)
                }
            }
        }
    }

    private fun playBigRewardAnimation() {
        // The animation is decoded from assets. Because onError is empty, a failed decode simply
        // shows no animation.
        SVGAParser.shareParser().decodeFromAssets(
            "svga_source/foodie_win_big_reward.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.svgaImageView.setImageDrawable(SVGADrawable(svgaVideoEntity))
                    // loops is set to 1 so the animation plays only once.
                    binding.svgaImageView.loops = 1
                    binding.svgaImageView.startAnimation()
                }

                override fun onError() {
                }
            }
        )
    }
}
