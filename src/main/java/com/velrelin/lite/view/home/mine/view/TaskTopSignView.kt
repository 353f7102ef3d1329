/*
 * Shows a seven-day check-in strip at the top of the task screen and opens the daily check-in
 * dialog when the strip is tapped. setViewModel stores a TaskViewModel and asks it to fetch sign
 * info. Nothing here observes that fetch, so the owner has to pass the response to setSignInfo.
 * The first setSignInfo call builds the seven day cells; later calls rebind the existing cells.
 * The tap handler reads the history from the view model's LiveData, not from the last response
 * passed in.
 */
package com.velrelin.lite.view.home.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.DailyCheckInDialog
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.SignHistoryRsp
import com.velrelin.lite.databinding.ItemTaskSignViewBinding
import com.velrelin.lite.databinding.ViewTaskTopSignBinding
import task.TaskViewModel

class TaskTopSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding by lazy {
        ViewTaskTopSignBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var viewModel: TaskViewModel? = null

    init {
        // isAutoMirrored lets the background flip horizontally in right-to-left layouts.
        binding.vSignBg.background = ResourceUtils.getDrawable(R.drawable.bg_task_top_sign).apply { isAutoMirrored = true }
    }

    private fun onSignClick(view: View) {
        // If the LiveData has no value yet, or the context is not a FragmentActivity, the tap does
        // nothing.
        val history = viewModel?.getSignHistoryLiveData()?.value
        if (null != history) {
            (context as? FragmentActivity)?.let {
                val dialog = DailyCheckInDialog()
                dialog.setSignHistory(history)
                dialog.show(it.supportFragmentManager, DailyCheckInDialog::class.java.simpleName)
            }
        }
    }

    fun setSignInfo(signHistoryRsp: SignHistoryRsp) {
        binding.apply {
            // Each cell is bound with a 1-based day number. With days = 3, cells Day1 to Day3 show
            // as signed and Day4 is marked as today; with days = 7, all are signed and none is
            // today.
            if (llParentSignDays.childCount > 0) {
                for (i in 0 until llParentSignDays.childCount) {
                    (llParentSignDays.getChildAt(i) as? SignDayView)?.bindDay(i + 1, i < signHistoryRsp.days, i == signHistoryRsp.days)
                }
            } else {
                // One cell per day of the week
                for (i in 0..6) {
                    val view = SignDayView(context, null)
                    view.bindDay(i + 1, i < signHistoryRsp.days, i == signHistoryRsp.days)
                    // A width of 0 with weight 1 gives each cell an equal share. A 4 dp gap
                    // follows every cell except the seventh.
                    view.layoutParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        weight = 1f
                        if (i < 6) {
                            marginEnd = DensityUtils.dp2px(4f)
                        }
                    }
                    llParentSignDays.addView(view)
                }
                // The click listener is attached once, to the container, when the cells are first
                // built.
                llParentSignDays.setOnClickListener(::onSignClick)
            }
        }
    }

    fun setViewModel(viewModel: TaskViewModel) {
        this.viewModel = viewModel
        viewModel?.getSignInfo()
    }

    class SignDayView : ConstraintLayout {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        private val binding by lazy {
            ItemTaskSignViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        /**
         * The background is selected only for today's cell. Day 7 shows the gift icon and every
         * other day shows the gold icon.
         */
        fun bindDay(i: Int, signed: Boolean, today: Boolean) {
            binding.apply {
                ivSelect.isVisible = signed
                tvDay.text = "Day$i"
                ivSignBg.isSelected = today
                if (i == 7) {
                    ivSignReward.setImageResource(R.drawable.ic_sign_day_7_gift)
                } else {
                    ivSignReward.setImageResource(R.drawable.ic_gold_60dp)
                }
            }
        }
    }
}
