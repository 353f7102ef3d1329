/*
 * Places a small hot-badge image in the activity's content frame next to an anchor view and
 * wobbles it every three seconds. showTip defers the placement with post, so the anchor has been
 * laid out before its screen location is read. placeTip replaces any earlier badge, positions the
 * new one and starts the Rx interval. currentTip records which bet the badge belongs to, so a
 * second request for the same bet adds no new badge.
 */
package app.foodie

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.users.AnimationType
import app.users.AnimationHelper
import app.util2.DensityUtils.dpToPx
import app.util2.ResourceUtils.getDrawable3
import app.users.ScreenMetrics.getDensityOffset
import com.velrelin.lite.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 菜单 tip 控制器。
 * 在锚点控件旁显示热门标记，并启动定时摇晃动效。
 */
class FoodieTipController(private val activity: AppCompatActivity, private val viewModel: FoodieViewModel) {

    private val contentView: ViewGroup by lazy { activity.findViewById<ViewGroup>(android.R.id.content) }

    /** 当前显示的 tip 控件及其索引 */
    private var currentTip: Pair<Int, ImageView?>? = null

    private var tickDisposable: Disposable? = null

    fun showTip(bet: Int, anchorView: View) {
        anchorView.post { placeTip(bet, anchorView) }
    }

    private fun placeTip(bet: Int, anchorView: View) {
        // The currentTip null check is needed because the elvis default is 0: without it, a bet of
        // 0 would match even when no badge exists.
        if ((currentTip?.first ?: 0) == bet && currentTip != null) return
        // When the view model disables tips, the method returns early, so an existing badge and
        // its ticker are left as they are.
        if (!viewModel.isTipEnabled()) return

        // The old ticker is disposed before its view is removed, so only one interval drives a
        // wobble at a time.
        tickDisposable?.dispose()
        removeTip()

        // 锚点位置
        val menuLoc = IntArray(2)
        anchorView.getLocationOnScreen(menuLoc)
        val menuX = menuLoc[0]
        val menuY = menuLoc[1]

        // tip
        val tip = ImageView(activity)
        tip.setImageDrawable(getDrawable3(R.drawable.ic_foodie_big_hot))
        contentView.addView(tip)
        // The cast works because addView without params gives the child the layout params of the
        // content frame, which is a FrameLayout.
        val tipLp = tip.layoutParams as FrameLayout.LayoutParams
        tipLp.width = dpToPx(27)
        tipLp.height = dpToPx(20)
        tip.layoutParams = tipLp

        if (contentView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            // LTR example at 1x density: an anchor 100px wide at screen x 200 gives tip.x = 200 +
            // 100 - 16 = 284. The 27px badge then overhangs the anchor's right edge by 11px.
            tip.x = menuX.toFloat() + (anchorView.width - dpToPx(16))
        } else {
            tip.x = menuX.toFloat() + (anchorView.width + dpToPx(14)) - getDensityOffset()
        }
        tip.y = menuY.toFloat()
        currentTip = bet to tip

        scheduleTick(tip)
    }

    /** 单次摇晃动效 */
    private fun wobble(view: View) {
        with(AnimationHelper) {
            view.animate(AnimationType.Rotation, 0f, 20f, 100, 1, AccelerateDecelerateInterpolator())
                .delayMillis(100) {
                    view.animate(AnimationType.Rotation, 20f, -20f, 200, 1, AccelerateDecelerateInterpolator())
                        .delayMillis(200) {
                            view.animate(AnimationType.Rotation, -20f, 0f, 100, 1, AccelerateDecelerateInterpolator())
                                .start()
                        }
                        .start()
                }
                .start()
        }
    }

    /** 定时摇晃 tip */
    private fun scheduleTick(tip: View) {
        // The zero initial delay makes the first wobble immediate, and later ones follow every
        // 3000 ms. One wobble lasts about 100 + 200 + 100 ms, well inside the period.
        tickDisposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                wobble(tip)
            }
    }

    fun dismissTip() {
        // This stops the ticker and clears currentTip, so the next showTip for the same bet places
        // a badge again.
        tickDisposable?.dispose()
        currentTip = null
    }

    /**
     * This detaches the recorded badge but leaves the ticker alone; placeTip disposes the ticker
     * before calling this.
     */
    fun removeTip() {
        currentTip?.let { pair ->
            pair.second?.let {
                contentView.removeView(it)
                currentTip = null
            }
        }
    }
}
