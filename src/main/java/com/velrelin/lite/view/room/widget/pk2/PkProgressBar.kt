/*
 * Shows two scores side by side, with a progress bar that splits the share between them and a fire
 * icon placed at the boundary. setValues writes both formatted numbers into their labels at once.
 * It then posts updateProgress to the progress view, so the share and the icon position are worked
 * out using the bar's measured width.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.config.NumberFormatter
import app.util2.AppUtils
import com.velrelin.lite.databinding.ViewPkProgressBarBinding
import java.math.BigDecimal

class PkProgressBar : FrameLayout {
    /**
     * Holds the constructor's context in its own field; the binding inflates with
     * View.getContext() instead.
     */
    private var context: Context? = null
    /**
     * Read once at construction; decides whether the fire offset goes into the right margin or the
     * left one.
     */
    private val isRtl = AppUtils.isRtlLocale()
    /**
     * initialize reads this only at its default of true, so setting false later takes effect at
     * the next updateProgress, which hides the icon.
     */
    var showFire = true
    /**
     * The share shown for value1 is clamped to the range from 100 - highThreshold to
     * highThreshold, 10 to 90 here, so neither side fills or empties the bar.
     */
    private var highThreshold = 90
    private var lowThreshold = 10
    private val binding by lazy {
        ViewPkProgressBarBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        initialize(context)
    }

    /**
     * Floors to zero decimal places, which leaves a Long unchanged, and formats the value as a
     * double with the ',###' grouping pattern.
     */
    private fun formatNumber(number: Long): String = NumberFormatter.format(
        BigDecimal(number)
            .setScale(0, BigDecimal.ROUND_FLOOR)
            .toDouble(), ",###"
    )

    private fun initialize(context: Context) {

        this.context = context
        this.lowThreshold = 100 - this.highThreshold

        binding.fire.visibility = if (this.showFire) VISIBLE else GONE
    }

    private fun updateProgress(value1: Long, value2: Long, pkProgressBar: PkProgressBar) {
        // Equal values, including 0 and 0, give 50 with no division. Otherwise integer division
        // truncates, e.g. 300 against 100 gives 30000 / 400 = 75.
        var value1Percentage: Int = if (value1 == value2) 50 else ((value1 * 100) / (value2 + value1)).toInt()

        // Clamp the progress between the thresholds
        if (value1Percentage > highThreshold) {
            // E.g. 950 against 50 gives 95, which is capped here to 90.
            value1Percentage = highThreshold
        } else if (value1Percentage < lowThreshold) {
            value1Percentage = lowThreshold
        }

        pkProgressBar.binding.progress.progress = value1Percentage

        // Move the fire icon to the edge of the progress
        if (pkProgressBar.showFire) {
            val fireLayoutParams = pkProgressBar.binding.fire.layoutParams as RelativeLayout.LayoutParams
            val fireWidth: Int = fireLayoutParams.width
                // Centers the icon on the edge of the fill: a 400 px bar at 75 with a 40 px icon
                // gives 300 - 20 = 280.
                val leftMarginValue = ((pkProgressBar.binding.progress.width * value1Percentage) / 100) - (fireWidth / 2)
                // Under an RTL locale the same offset is measured from the right edge instead of
                // the left.
                if (isRtl) fireLayoutParams.rightMargin = leftMarginValue
                else {
                    fireLayoutParams.leftMargin = leftMarginValue
                }
            pkProgressBar.binding.fire.layoutParams = fireLayoutParams
        } else {
            pkProgressBar.binding.fire.visibility = GONE
        }
    }

    fun setValues(value1: Long, value2: Long) {
        val value1String = formatNumber(value1)
        val value2String = formatNumber(value2)

        binding.tvValue1.text = value1String
        binding.tvValue2.text = value2String

        val pkProgressBar = this

        // Posting makes binding.progress.width be read after queued layout work, not while a
        // freshly added bar may still report 0.
        binding.progress.post {
            updateProgress(value1, value2, pkProgressBar)
        }
    }
}
