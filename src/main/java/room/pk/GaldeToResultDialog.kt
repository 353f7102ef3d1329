/*
 * Shows a full-screen PK result dialog whose background, header art and optional treasure
 * animation depend on the result and treasure level passed in as arguments. initView reads those
 * arguments, fills the total score, room avatar and up to three supporter slots from the red room
 * held by GaldeToManager, and wires up a debounced close button. Separately, initEvent starts an
 * eight-second countdown that writes the remaining seconds into text1 and dismisses the dialog at
 * zero. onDestroyView cancels that countdown.
 */
package room.pk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.config.NumberFormatter
import app.network.flowRequest
import app.network.logErrors
import app.galdeto.GaldeToManager
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadRoomThumbnail
import app.util2.loadRoundedThumbnail
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGaldeToResultBinding
import image.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import galdeto.viewmodel.PKViewModel
import app.util.IdUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/** PK 结果 */
class GaldeToResultDialog : BaseDialogFragment<DialogGaldeToResultBinding, PKViewModel>() {

    /**
     * Result code read from the arguments: 1 is a win and 2 is a loss. Any other value, including
     * the default 0 when the argument is missing, is shown as a draw.
     */
    private var pkResult: Int = 0
    /**
     * Treasure level read from the arguments. Only levels 1 to 3 select an animation, and text1 is
     * shown only on a win with a level above 0.
     */
    private var treasureLevel: Int = 0

    override fun getViewModelKey(): String = "GaldeToController"
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Makes the dialog fill the screen in both directions while keeping the rest of the base
     * configuration.
     */
    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return super.initConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Kept so onDestroyView can stop the countdown before it writes to a destroyed view or tries
     * to dismiss again.
     */
    private var countdownJob: Job? = null
    override fun initEvent() {
        super.initEvent()
        // 倒數 8 秒，到 0 時關閉
        countdownJob = flow {
            // Each value is emitted before its one-second wait. So 8 appears at once, and 0
            // arrives after eight waits, about eight seconds later.
            for (i in 8 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .flowRequest()
            .onEach {
                if (it == 0) {
                    dismissAllowingStateLoss()
                } else {
                    // Values 8 down to 1 go into the open_treasure_time string. This runs for
                    // every result, but text1's visibility is only set on a win.
                    binding.text1.text = StringFormatter.format(R.string.open_treasure_time, it.toString())
                }
            }
            .logErrors(lifecycleScope)
    }

    override fun initView(savedInstanceState: Bundle?) {
        pkResult = arguments?.getInt("room_pk_result") ?: 0
        treasureLevel = arguments?.getInt("room_pk_treasure_level") ?: 0

        binding.bg.setImageDrawable(
            ResourceUtils.getDrawable(
                when (pkResult) {
                    1 -> R.drawable.bg_pk_result_win
                    2 -> R.drawable.bg_pk_result_lose
                    else -> R.drawable.bg_pk_result_draw
                }
            )
        )
        binding.bgHead.setImageResource(
            when (pkResult) {
                1 -> R.drawable.bg_pk_result_head_win
                2 -> R.drawable.bg_pk_result_head_lose
                else -> R.drawable.bg_pk_result_head_draw
            }
        )
        // When there is no red room, the score, avatar and supporter views keep their layout
        // defaults.
        val room = GaldeToManager.instance.redRoom
        if (room != null) {
            binding.textTotalPoint.text = NumberFormatter.formatPlainLong(room.score)
            val act = activity
            // Images are only requested while the hosting activity is still active, because the
            // loader is bound to that activity.
            if (act != null && ActivityManager.newInstance.isActive(act)) {
                val roomAvatar = room.roomAvatar
                // Anything without an http or https scheme gets the host prefix. A null avatar is
                // loaded as null, so the default room image is shown without a request.
                val avatarUrl = if (roomAvatar == null || roomAvatar.startsWith("https://") || roomAvatar.startsWith("http://")) {
                    roomAvatar
                } else {
                    // 相對路徑補上圖片伺服器地址
                    "https://cdn.example/$roomAvatar"
                }
                ImageLoader.with(act)
                    .loadRoomThumbnail(avatarUrl)
                    .into(binding.imageRoomAvatar)
            }
            // 支援分數
            room.supportList?.forEachIndexed { index, pkSupporter ->
                when (index) {
                    // Indexes 0 and 1 fill the first two slots, and every later index goes to slot
                    // 3. So with four supporters, the fourth entry's avatar and score end up in
                    // slot 3. Each score passes through IdUtils.normalize before it is formatted.
                    0 -> {
                        binding.layoutSupportScore1.visibility = View.VISIBLE
                        binding.imageSupportAvatar1.visibility = View.VISIBLE
                        ImageLoader.with(this)
                            .loadRoundedThumbnail(pkSupporter.avatar)
                            .into(binding.imageSupportAvatar1)
                        binding.textSupportPoint1.text = NumberFormatter.formatContribution(IdUtils.normalize(pkSupporter.score))
                    }
                    1 -> {
                        binding.layoutSupportScore2.visibility = View.VISIBLE
                        binding.imageSupportAvatar2.visibility = View.VISIBLE
                        ImageLoader.with(this)
                            .loadRoundedThumbnail(pkSupporter.avatar)
                            .into(binding.imageSupportAvatar2)
                        binding.textSupportPoint2.text = NumberFormatter.formatContribution(IdUtils.normalize(pkSupporter.score))
                    }
                    else -> {
                        binding.layoutSupportScore3.visibility = View.VISIBLE
                        binding.imageSupportAvatar3.visibility = View.VISIBLE
                        ImageLoader.with(this)
                            .loadRoundedThumbnail(pkSupporter.avatar)
                            .into(binding.imageSupportAvatar3)
                        binding.textSupportPoint3.text = NumberFormatter.formatContribution(IdUtils.normalize(pkSupporter.score))
                    }
                }
            }
        }

        binding.imageClose.setOnClickListener {
            // A tap counts only if more than 800 ms have passed since the last accepted tap on
            // this view. The time is stored only when a tap dismisses the dialog, so rapid repeat
            // taps do not dismiss it twice.
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.getLastClickTime() > 800L) {
                dismissAllowingStateLoss()
                it.setLastClickTime(currentTime)
            }
        }
        // The treasure animation is used only on a win and is set to play once.
        if (pkResult == 1) {
            binding.text1.isVisible = treasureLevel > 0
            val svga = binding.svgaResult
            svga.loops = 1
            // A level outside 1 to 3 returns from initView before parsing, so no animation is
            // loaded. This is the last step, so nothing else is skipped.
            val fileName = when (treasureLevel) {
                1 -> "room_pk_result_treasure_level1.svga"
                2 -> "room_pk_result_treasure_level2.svga"
                3 -> "room_pk_result_treasure_level3.svga"
                else -> return
            }
            svga.parserSource(fileName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownJob?.cancel()
        countdownJob = null
    }

    companion object {
        // pkResult = 1 勝利, pkResult = 2 失敗
        fun newInstance(pkResult: Int, treasureLevel: Int): GaldeToResultDialog {
            return GaldeToResultDialog().apply {
                val bundle = Bundle()
                // These keys must match the ones initView reads. A dialog created without
                // newInstance shows a draw with no treasure, since both values stay 0.
                bundle.putInt("room_pk_result", pkResult)
                bundle.putInt("room_pk_treasure_level", treasureLevel)
                arguments = bundle
            }
        }
    }
}
