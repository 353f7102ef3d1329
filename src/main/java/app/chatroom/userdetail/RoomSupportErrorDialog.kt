/*
 * Explains why room support can't be enabled. It shows three requirements from a
 * RoomSupportError4025 (wealth level, room cost and room heat), each with its current value,
 * required value, completion mark and progress bar. setError must be called before the view is
 * created, because populateViews reads the error once from initView. If the error is still null,
 * only the description and the confirm button are shown.
 */
package app.chatroom.userdetail

import android.os.Bundle
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportError4025
import com.velrelin.lite.databinding.DialogRoomSupportErrorBinding
import app.util2.DensityUtils
import app.util2.StringFormatter
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class RoomSupportErrorDialog : BaseDialogFragment<DialogRoomSupportErrorBinding, BaseViewModel>() {
    companion object

    /**
     * The JVM name keeps the property's setter from clashing with setError below, which would
     * otherwise have the same name and parameter type.
     */
    @set:JvmName("setErrorValue") private var error: RoomSupportError4025? = null

    override fun initConfig() = super.initConfig().apply {
        width = DensityUtils.dp2px(293f)
    }

    //初始化 数据
    override fun initView(savedInstanceState: Bundle?) {
        // The confirm button only closes the dialog, with the same 800 ms repeat-tap guard used
        // elsewhere.
        binding.tvDesc.text = getString(R.string.room_support_error_4025)
        binding.confirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - binding.confirm.getLastClickTime() > 800) {
                dismissAllowingStateLoss()
                binding.confirm.setLastClickTime(currentTime)
            }
        }
        populateViews()
    }

    private fun populateViews() {
        error?.apply {
            val wealthLevel = "${getString(R.string.wealth_level)} ${need_contribution_level}"
            binding.tvWealthLevel.text = wealthLevel
            val min = contribution_level.coerceAtMost(need_contribution_level)
            binding.tvSelfWealthLevel.text = min.toString()
            binding.tvNeedWealthLevel.text = need_contribution_level.toString()
            // When the requirement is met, the required value is shown, so the text never goes
            // past the goal; for example, level 12 against 10 shows 10 and a full bar.
            if (contribution_level >= need_contribution_level) {
                binding.tvSelfWealthLevel.text = need_contribution_level.toString()
                binding.ivWealthLevelIsCompleted.isSelected = true
                binding.wealthLevelProgress.currentProgress = 100f
            } else {
                binding.tvSelfWealthLevel.text = contribution_level.toString()
                // Gives a percentage capped at 100; for example, level 3 against 10 gives 30f.
                val f = (contribution_level * 100f / need_contribution_level).coerceAtMost(100f)
                binding.wealthLevelProgress.currentProgress = f
            }

            val roomWater = StringFormatter.format(R.string.room_water, need_room_cost.toString())
            binding.tvRoomCost.text = roomWater
            binding.tvNeedCost.text = need_room_cost.toString()
            // Uses the same clamping as the wealth row.
            if (room_cost >= need_room_cost) {
                binding.tvCost.text = need_room_cost.toString()
                binding.ivRoomCostIsCompleted.isSelected = true
                binding.roomCostProgress.currentProgress = 100f
            } else {
                binding.tvCost.text = room_cost.toString()
                // For example, cost 250 against 1000 gives 25f.
                val f = (room_cost * 100f / need_room_cost).coerceAtMost(100f)
                binding.roomCostProgress.currentProgress = f
            }

            val roomHot = StringFormatter.format(R.string.room_heat, need_hot.toString())
            binding.tvRoomHot.text = roomHot
            binding.tvNeedHot.text = need_hot.toString()
            // Uses the same clamping for heat.
            if (hot >= need_hot) {
                binding.tvHot.text = need_hot.toString()
                binding.ivRoomHotIsCompleted.isSelected = true
                binding.roomHotProgress.currentProgress = 100f
            } else {
                binding.tvHot.text = hot.toString()
                val f = (hot * 100f / need_hot).coerceAtMost(100f)
                binding.roomHotProgress.currentProgress = f
            }
        }
    }

    /**
     * Only stores the error; it is shown only if this is called before the view is created.
     */
    fun setError(e: RoomSupportError4025) {
        error = e
    }

}
