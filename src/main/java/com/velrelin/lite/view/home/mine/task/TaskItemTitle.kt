/*
 * A title bar for a task section that shows a heading chosen by type and a countdown line. setData
 * stores the type and remaining seconds, and draws them at once only when the view is attached.
 * onAttachedToWindow draws the stored values, so data set before attach is not lost. tickCountdown
 * takes one second off per call; the caller decides when to call it.
 */
package com.velrelin.lite.view.home.mine.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrelin.lite.R
import com.velrelin.lite.databinding.TaskItemTitleBinding
import app.util2.AppUtils
import app.util2.StringFormatter

/**
 * @desc   : 每日任务中的标题view
 */
class TaskItemTitle constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated into this layout on first access, which is when the child views are added.
     */
    val binding: TaskItemTitleBinding by lazy {
        TaskItemTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var titleType: Int = 0
    private var countdownSeconds: Long = 0

    /**
     * 格式化倒计时文本：支持天数与时分秒。
     */
    private fun formatCountdown(seconds: Long): String {
        val prefix: String = AppUtils.getStringRes(R.string.countdown)
        // Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, giving " 1Days 01:01:01"
        // after the prefix for most types.
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        val remain = seconds % 60

        val timeText = when (titleType) {
            // Types 2 and 4 drop the day count, so only the time left after whole days shows:
            // 90061 seconds reads " 01:01:01".
            2, 4 -> {
                StringFormatter.format(" %02d:%02d:%02d", hours, minutes, remain)
            }

            else -> {
                if (days > 0) {
                    StringFormatter.format(" %dDays %02d:%02d:%02d", days, hours, minutes, remain)
                } else {
                    StringFormatter.format(" %02d:%02d:%02d", hours, minutes, remain)
                }
            }
        }
        return prefix + timeText
    }

    private fun getTitleForType(type: Int): String {
        // Types outside 1 to 4 get an empty title.
        return when (type) {
            1 -> {
                // 萌新任务
                AppUtils.getStringRes(R.string.new_user_tasks)
            }

            2 -> {
                // 每日任务
                AppUtils.getStringRes(R.string.personal_daily_tasks)
            }

            3 -> {
                // 房主任务
                AppUtils.getStringRes(R.string.new_house_owner_tasks)
            }

            4 -> {
                // 房主每日任务
                AppUtils.getStringRes(R.string.room_owner_daily_tasks)
            }

            else -> ""
        }
    }

    private fun updateViews() {
        binding.tvTaskItemTitle.setText(getTitleForType(titleType))
        binding.tvTaskCountDown.setText(formatCountdown(countdownSeconds))
    }

    /**
     * 对外API：更新数据
     */
    fun setData(titleType: Int, countdownSeconds: Long) {
        // Stores the values. The views refresh now when attached, otherwise on attach.
        this.titleType = titleType
        this.countdownSeconds = countdownSeconds
        if (isAttachedToWindow) {
            updateViews()
        }
    }

    fun tickCountdown() {
        // Only the countdown text is redrawn; the title stays as it is.
        countdownSeconds -= 1
        binding.tvTaskCountDown.setText(formatCountdown(countdownSeconds))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateViews()
    }
}
