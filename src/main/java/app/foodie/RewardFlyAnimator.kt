/*
 * Flies a 25dp gold coin image from one view to another across the activity's content frame, then
 * removes it. Both views' screen locations are read and the coin is added at the source.
 * TranslationX and TranslationY animations run together for 400 ms toward a point inset 12dp from
 * the target's center. Removal is scheduled after the same 400 ms.
 */
package app.foodie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.users.AnimationType
import app.users.AnimationHelper
import app.util2.DensityUtils.dpToPx
import app.util2.ResourceUtils.getDrawable3
import app.users.ScreenMetrics.getDensityOffset
import com.velrelin.lite.R

class RewardFlyAnimator(
    private val activity: Activity,
) {

    private val contentView: ViewGroup by lazy { activity.findViewById<ViewGroup>(android.R.id.content) }

    fun flyGoldTo(fromView: View, toView: View) {
        val fxy = IntArray(2)
        fromView.getLocationOnScreen(fxy)
        val fx = fxy[0]
        val fy = fxy[1]
        val txy = IntArray(2)
        toView.getLocationOnScreen(txy)
        val tx = txy[0]
        val ty = txy[1]
        val gold = ImageView(activity)
        gold.setImageDrawable(getDrawable3(R.drawable.ic_gold_60dp))
        contentView.addView(gold)
        val params1: ViewGroup.LayoutParams = gold.layoutParams
        val lp = params1 as FrameLayout.LayoutParams
        lp.width = dpToPx(25)
        lp.height = dpToPx(25)
        gold.layoutParams = lp

        val targetX: Float
        val targetY: Float
        if (contentView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            gold.x = fx.toFloat()
            gold.y = fy.toFloat()
            // LTR example at 1x density: a target 60px wide at x 300 gives targetX = 300 + 30 - 12
            // = 318. The 25px coin's center then lands near x 330, the target's center.
            targetX = tx + (toView.width / 2.0f - dpToPx(12))
            targetY = ty + (toView.height / 2.0f - dpToPx(12))
        } else {
            // In RTL, the start point and the target are both shifted by the density offset, the
            // start moves 25dp further, and the 12dp inset is added instead of subtracted.
            gold.x = fx.toFloat() - getDensityOffset() + dpToPx(25)
            gold.y = fy.toFloat()
            targetX = tx + (toView.width / 2.0f + dpToPx(12)) - getDensityOffset()
            targetY = ty + (toView.height / 2.0f - dpToPx(12))
        }
        with(AnimationHelper) {
            // The from values are the x and y just assigned, so the flight begins where the coin
            // was placed.
            gold.animate(
                AnimationType.TranslationX,
                gold.x, targetX,
                400
            )
                .apply {
                    builder?.with(createAnimator(
                        AnimationType.TranslationY,
                        gold.y, targetY,
                        400
                    ))
                }
                .delayMillis(400) {
                    // Removal shares the 400 ms timing of the flight, so the coin disappears as it
                    // arrives.
                    contentView.removeView(gold)
                }
                .start()
        }
    }
}
