/*
 * Builds a small popup showing three treasure thresholds, a marker for each and a progress bar for
 * a current value. The init block sizes the window, formats the three thresholds and paints every
 * marker with unlockBg. It then lets calcProgress repaint the reached markers with lockBg while
 * working out the bar position. Because the repaint happens inside calcProgress, that call has to
 * come after the first paint, or the reached markers would be painted over again.
 */
package room.pk

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.config.NumberFormatter
import app.util2.DensityUtils as SizeUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.databinding.PopupWindowTreasureBinding

class TreasurePopup(context: Context, list: List<Long>?, value: Long) : PopupWindow() {

    init {
        // The size is fixed at 233 by 69 dp. Since a background drawable is set, touches outside
        // the popup can dismiss it.
        width = SizeUtils.dpToPx(233)
        height = SizeUtils.dpToPx(69)
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ResourceUtils.getColor3(R.color.transparent)))
        val binding = PopupWindowTreasureBinding.inflate(LayoutInflater.from(context))
        // A missing threshold is shown as 0, yet calcProgress returns 0 unless exactly three are
        // given.
        val point1 = list?.getOrNull(0)?.toDouble() ?: 0.0
        val point2 = list?.getOrNull(1)?.toDouble() ?: 0.0
        val point3 = list?.getOrNull(2)?.toDouble() ?: 0.0
        binding.textPoint1.text = NumberFormatter.formatContribution(point1)
        binding.textPoint2.text = NumberFormatter.formatContribution(point2)
        binding.textPoint3.text = NumberFormatter.formatContribution(point3)

        // A single drawable instance is shared by all three markers as their starting background.
        val unlockBg = GradientDrawable().apply {
            setColor(ResourceUtils.getColor3(R.color.color_8d0002))
            cornerRadius = SizeUtils.dpToPxFloat(6f)
        }
        binding.viewPoint1.background = unlockBg
        binding.viewPoint2.background = unlockBg
        binding.viewPoint3.background = unlockBg
        // The returned step value, from 0 to 100, becomes the bar's progress as a float.
        binding.progress.currentProgress = calcProgress(binding, list, value).toFloat()

        setContentView(binding.root)
    }

    /**
     * 计算进度
     */
    fun calcProgress(binding: PopupWindowTreasureBinding, list: List<Long>?, current: Long): Int {
        // Maps current onto a stepped 0 to 100 scale in three segments, one per threshold. As a
        // side effect it paints each reached threshold's marker with lockBg. The returned values
        // are fixed steps, not exact percentages.
        val lockBg = GradientDrawable().apply {
            setColor(ResourceUtils.getColor3(R.color.color_ffec41))
            cornerRadius = SizeUtils.dpToPxFloat(6f)
        }
        // A null list, a list that does not hold exactly three entries, or a current of 0 all give
        // 0, and no marker is repainted.
        if (list == null || list.size != 3 || current == 0L) {
            return 0
        }

        val threshold1 = list.getOrNull(0) ?: 0L
        // The first segment starts at 0, so current itself is compared with each fraction. With
        // threshold1 = 10: current 3 gives 2, 4 gives 3, 7 gives 4, and exactly 10 lights point1
        // and gives 7.
        if (current <= threshold1) {
            // Float division keeps fractions: with threshold1 = 10, threshold1 / 4f is 2.5 rather
            // than 2.
            if (current < threshold1 / 4f) {
                //0%-25%
                return 1
            } else if (current < threshold1 / 3f) {
                //25%-33%
                return 2
            } else if (current < threshold1 / 2f) {
                //33%-50%
                return 3
            } else if (current < threshold1) {
                //50%-99%
                return 4
            } else {
                //达到点1，宝箱点亮
                binding.viewPoint1.background = lockBg
                return 7
            }
        }

        // Reaching here means current is above threshold1, so point1 stays lit for every later
        // result.
        binding.viewPoint1.background = lockBg
        val threshold2 = list.getOrNull(1) ?: 0L

        // This is the same as current <= threshold2. For thresholds 100, 300, 600 and current
        // 200, the range 100 of 200 is not below half, so the result is 45.
        if (current - threshold1 <= threshold2 - threshold1) {
            // Positions are measured from threshold1 so that the fractions apply to the second
            // segment alone. For current 130 with thresholds 100 and 300, 30 is below 200 / 5 =
            // 40, giving 13.
            val currentRange = current - threshold1
            val endRange = threshold2 - threshold1
            if (currentRange < endRange / 5f) {
                //0%-20%
                return 13
            } else if (currentRange < endRange / 4f) {
                //20%-25%
                return 21
            } else if (currentRange < endRange / 3f) {
                //25%-33%
                return 29
            } else if (currentRange < endRange / 2f) {
                //33%-50%
                return 37
            } else if (currentRange < endRange) {
                //50%-99%
                return 45
            } else {
                //100%
                binding.viewPoint2.background = lockBg
                return 51
            }
        }

        // Past threshold2, point2 is lit as well.
        binding.viewPoint2.background = lockBg

        val threshold3 = list.getOrNull(2) ?: 0L

        // The third segment is measured from threshold2. With thresholds 300 and 600 and current
        // 600, the range 300 is not below 300, so all three markers are lit and the result is 100.
        if (current - threshold2 <= threshold3 - threshold2) {
            val currentRange = current - threshold2
            val endRange = threshold3 - threshold2
            if (currentRange < endRange / 5f) {
                //0%-20%
                return 59
            } else if (currentRange < endRange / 4f) {
                //20%-25%
                return 66
            } else if (currentRange < endRange / 3f) {
                //25%-33%
                return 73
            } else if (currentRange < endRange / 2f) {
                //33%-50%
                return 80
            } else if (currentRange < endRange) {
                //50%-99%
                return 89
            } else {
                //100%
                binding.viewPoint1.background = lockBg
                binding.viewPoint2.background = lockBg
                binding.viewPoint3.background = lockBg
                return 100
            }
        }

        //超过最大就按满算
        binding.viewPoint3.background = lockBg
        // Any current above threshold3 counts as full. Points 1 and 2 were already lit above, so
        // only point3 is painted here.
        return 100
    }
}
