/*
 * Shows the outcome of one foodie round in a bottom sheet and closes it after a short countdown.
 * The draw result and game info come from a shared FoodieViewModel. showResult picks the dog image
 * and the reward tier, fills in the round, reward and bet texts, loads the result image, and fills
 * up to three ranked winners. startCount then runs a coroutine countdown that updates a label each
 * second. At zero it dismisses the dialog and tells the ViewModel, and onDetach cancels any
 * countdown still running.
 */
package app.foodie

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import image.ImageLoader
import app.network.logErrors
import app.store2.ViewModelStoreRegistry
import com.opensource.svgaplayer.SVGADrawable
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.foodie.FoodieDrawResult
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo
import com.velrelin.lite.databinding.DialogFoodieResultBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FoodieResultDialog : BaseDialogFragment<DialogFoodieResultBinding, FoodieViewModel>() {
    override fun getViewModelKey(): String = VIEW_MODEL_KEY

    /**
     * The ViewModel store comes from ViewModelStoreRegistry under a fixed key rather than from the
     * dialog itself, so drawResult and gameInfo are read from state this dialog never sets.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelStoreRegistry.getInstance()
            .getOrCreateStore(VIEW_MODEL_KEY)

    /**
     * Holds the running countdown so it can be cancelled before a restart and on detach; null when
     * no countdown is active.
     */
    private var countJob: Job? = null

    override fun initConfig(): DialogConfig {
        return DialogConfig().apply {
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the sheet spans the full
            // width at a fixed 500dp height.
            width = -1
            height = DensityUtils.dp2px(500f)
            dialogGravity = Gravity.BOTTOM
            isBackgroundTransparent = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Auto-mirroring makes the crown drawables flip when the layout direction is
        // right-to-left.
        binding.ivGoldCrown.drawable.isAutoMirrored = true
        binding.ivSilverCrown.drawable.isAutoMirrored = true
        binding.ivBronzeCrown.drawable.isAutoMirrored = true
        showResult(viewModel.drawResult, viewModel.gameInfo)
        startCount()
    }

    private fun showResult(result: FoodieDrawResult?, info: FoodieGameInfo?) {
        // A null result falls back to zero gold and type 0, which gives the crying dog, the
        // small-reward branch and the default result image.
        val winGold = result?.winGold ?: 0L
        val stopId = result?.winType ?: 0
        if (winGold > 0) {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_happy)
        } else {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_cry)
        }
        // Types below 100 count as a small reward. For example, type 5 applies SMALL_REWARD, while
        // 200 plays the animation and applies BIG_REWARD.
        if (stopId < 100) {
            viewModel.applyBetType(FoodieBetType.SMALL_REWARD)
        } else {
            playBigReward()
            viewModel.applyBetType(FoodieBetType.BIG_REWARD)
        }
        binding.tvRound.text = StringFormatter.format(R.string.foodie_round_result, info?.round ?: "")
        binding.tvReward.text = GoldFormatter.formatGold(winGold)
        binding.tvBet.text = GoldFormatter.formatGold((result?.betGold ?: 0L))
        viewModel.updateCountdown(result?.winGold ?: 0L)
        ImageLoader.with(this)
            .load(GoldFormatter.imageUrlForType(stopId))
            .into(binding.ivResult)
        // Only indices 0 to 2 fill a place and later entries are ignored. With fewer than three
        // users, the unused places are not made visible here.
        val top3 = result?.list ?: arrayListOf()
        top3.forEachIndexed { index, user ->
            when (index) {
                0 -> {
                    binding.clGoldPlace.visibility = View.VISIBLE
                    binding.tvGoldName.text = user.nickname
                    binding.tvGoldRank.text = GoldFormatter.formatDecimal(user.gold.toDouble())
                    loadUserAvatarRequest(ImageLoader.with(this), user.avatar).into(binding.civGoldAvatar)
                }

                1 -> {
                    binding.clSilverPlace.visibility = View.VISIBLE
                    binding.tvSilverName.text = user.nickname
                    binding.tvSilverRank.text = GoldFormatter.formatDecimal(user.gold.toDouble())
                    loadUserAvatarRequest(ImageLoader.with(this), user.avatar).into(binding.civSilverAvatar)
                }

                2 -> {
                    binding.clBronzePlace.visibility = View.VISIBLE
                    binding.tvBronzeName.text = user.nickname
                    binding.tvBronzeRank.text = GoldFormatter.formatDecimal(user.gold.toDouble())
                    loadUserAvatarRequest(ImageLoader.with(this), user.avatar).into(binding.civBronzeAvatar)
                }
            }
        }
    }

    private fun playBigReward() {
        // The asset is decoded asynchronously; on completion the animation is bound to the view
        // and set to play a single loop.
        SVGAParser.shareParser().decodeFromAssets("svga_source/foodie_win_big_reward.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                binding.svgaImageView.loops = 1
                binding.svgaImageView.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    /**
     * Clearing the reference after cancelling lets onDetach and a later startCount call this again
     * without acting on a finished job.
     */
    private fun cancelCountdown() {
        try {
            countJob?.cancel()
            countJob = null
        } catch (e: Exception) {
        }
    }

    // Emits 4..0 once per second; the dialog closes when 0 arrives.
    private fun startCount() {
        // Cancelling first keeps a second call from leaving two countdowns writing to the same
        // label.
        cancelCountdown()
        countJob = flow {
            // Emits 4, 3, 2, 1 and 0 with a one-second delay after each, so the dialog closes
            // about four seconds after it starts.
            for (i in 4 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach { second ->
            if (second == 0) {
                // dismissAllowingStateLoss lets the dismissal go through even if the fragment's
                // state has already been saved, and the ViewModel is told only after the dismiss
                // call.
                dismissAllowingStateLoss()
                viewModel.requestDismiss()
            } else {
                binding.tvCountDown.text = StringFormatter.format(R.string.foodie_result_countdown, second.toString())
            }
        }.logErrors(lifecycleScope)
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the countdown so the label is not updated and no dismiss is issued after the
        // fragment leaves its host.
        cancelCountdown()
    }

    companion object {
        private const val VIEW_MODEL_KEY = "foodie_viewmodel"
    }
}
