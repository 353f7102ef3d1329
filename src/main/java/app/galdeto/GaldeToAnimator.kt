/*
 * Plays the PK screen's animations: a pop on each team's score text, a growing and shrinking pulse
 * on a tag view, and an image that flies from one seat to another over the activity's effect
 * layer. The two score animators are built lazily from the binding. They share running flags that
 * their listeners set, so a repeat call is ignored while a pop is still playing. The fly animation
 * takes screen positions from both seats, mirrors them in RTL layouts, and adds a temporary image
 * view to the effect layer. When the animation ends, it removes that view and, for MVP tags,
 * reveals the tag on the target seat.
 */
package app.galdeto

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util2.AppUtils
import app.util2.DensityUtils
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewGaldeToBinding
import com.velrelin.lite.view.room.widget.galdeto.view.SeatViewPk

/**
 * PK动画处理器，负责计分板动画、标签飞行动画
 */
class GaldeToAnimator(
    private val activity: Activity,
    private val binding: ViewGaldeToBinding?
) {
    
    /**
     * Read once when the object is built, so a later change of layout direction is not seen by
     * this instance.
     */
    private val isRtl: Boolean = AppUtils.isRtl
    
    /**
     * Set and cleared only by the score animators' listeners; the play methods check them so a pop
     * is not restarted mid-run.
     */
    private var redAnimating = false
    private var blueAnimating = false
    
    /**
     * 红队分数动画
     */
    private val redAnimator: AnimatorSet? by lazy {
        // The lazy block runs once, so if the binding or text view is null on first access, null
        // is cached and this animator stays null for the life of the object.
        binding?.textRedScore?.let { redText ->
            createScoreAnimator(redText).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        redAnimating = true
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        redAnimating = false
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }
    
    /**
     * 蓝队分数动画
     */
    private val blueAnimator: AnimatorSet? by lazy {
        binding?.textBlueScore?.let { blueText ->
            createScoreAnimator(blueText).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        blueAnimating = true
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        blueAnimating = false
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }
    
    /**
     * 创建分数增加动画
     */
    private fun createScoreAnimator(view: View): AnimatorSet {
        // 放大动画
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f).apply {
            duration = 250L
        }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f).apply {
            duration = 250L
        }
        val scaleUp = AnimatorSet().apply {
            play(scaleUpX).with(scaleUpY)
        }
        
        // 缩小动画
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1.0f).apply {
            duration = 250L
        }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1.0f).apply {
            duration = 250L
        }
        val scaleDown = AnimatorSet().apply {
            play(scaleDownX).with(scaleDownY)
        }
        
        // 组合动画
        return AnimatorSet().apply {
            // Runs a 250 ms grow to 1.5x, then a 250 ms shrink back, for a 500 ms pop.
            play(scaleUp).before(scaleDown)
        }
    }
    
    /**
     * 播放红队分数动画
     */
    fun playRedScoreAnimation() {
        binding?.textRedScore?.let {
            if (!redAnimating) {
                redAnimator?.start()
            }
        }
    }
    
    /**
     * 播放蓝队分数动画
     */
    fun playBlueScoreAnimation() {
        binding?.textBlueScore?.let {
            if (!blueAnimating) {
                blueAnimator?.start()
            }
        }
    }
    
    /**
     * 飞行标签动画
     * @param fromView 起始位置的座位View
     * @param toView 目标位置的座位View
     * @param type 动画类型 1=MVP标签飞行动画，其他=MVP盘飞行动画
     */
    fun flyTagToSeat(fromView: View, toView: View, type: Int) {
        // Skips the animation when the activity is no longer active, so no view is added to a
        // dying window.
        if (!ActivityManager.getNewInstance().isActive(activity)) return
        
        // The image is overlaid on this FrameLayout; without it, nothing is shown.
        val layout = activity.findViewById<FrameLayout>(R.id.effect_layout) ?: return
        
        // Only the MVP tag (type 1) is shifted 36 dp toward the end and 8 dp down from the seat's
        // corner.
        val leftMargin = if (type == 1) DensityUtils.dpToPx(36.0f) else 0
        val extraTopMargin = if (type == 1) DensityUtils.dpToPx(8.0f) else 0
        
        // 获取起始位置
        val fromLocation = IntArray(2)
        fromView.getLocationOnScreen(fromLocation)
        
        // 获取目标位置
        val toLocation = IntArray(2)
        toView.getLocationOnScreen(toLocation)
        
        // In RTL, x is measured from the right screen edge; with a 1080 px screen and a seat at
        // x=200, fromStartX is 880.
        val fromStartX = if (isRtl) {
            DensityUtils.screenWidth() - fromLocation[0]
        } else {
            fromLocation[0]
        }
        val fromStartY = fromLocation[1]
        
        val toEndX = if (isRtl) {
            DensityUtils.screenWidth() - toLocation[0]
        } else {
            toLocation[0]
        }
        val toEndY = toLocation[1]
        
        // 人在屏幕左边和右边飞行动画问题
        val deltaX = if (isRtl) {
            -(toEndX - fromStartX)
        } else {
            toEndX - fromStartX
        }
        // For deltaX, RTL negates the mirrored difference, which gives back the raw screen
        // difference: from x=100 to x=700 on 1080 px gives 380-980=-600, then 600. Both deltas are
        // pixel offsets applied as translation.
        val deltaY = toEndY - fromStartY
        
        // 创建布局参数
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // In RTL, the start margin is the mirrored x pulled back by 53 dp, and leftMargin is
            // not added.
            marginStart = if (isRtl) {
                fromStartX - DensityUtils.dpToPx(53.0f)
            } else {
                fromStartX + leftMargin
            }
            topMargin = fromStartY + extraTopMargin
        }
        
        // 创建动画集合
        val animatorSet = AnimatorSet()
        
        // 创建ImageView
        val animView = AppCompatImageView(activity).apply {
            // Only the pan (type other than 1) sets the set's duration, and 1500 ms then overrides
            // the 1000 ms of each child animator; the MVP tag runs for 1000 ms.
            if (type == 1) {
                setImageResource(R.drawable.ic_pk_mvp_tag)
            } else {
                animatorSet.duration = 1500L
                setImageResource(R.drawable.ic_room_pk_mvp_pan)
            }
        }
        
        // The view is attached at the start position before the translations run, so the deltas
        // move it from there.
        layout.addView(animView, layoutParams)
        
        // 缩放动画（1.0 -> 2.0 -> 1.0）
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 2f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 2f, 1f)
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(animView, scaleX, scaleY)
        scaleAnimator.duration = 1000L
        
        // 移动动画
        val translateYAnimator = ObjectAnimator.ofFloat(animView, "translationY", deltaY.toFloat())
        translateYAnimator.duration = 1000L
        val translateXAnimator = ObjectAnimator.ofFloat(animView, "translationX", deltaX.toFloat())
        translateXAnimator.duration = 1000L
        
        // Scale and both translations start together, so the image grows and shrinks while it
        // travels.
        animatorSet.play(scaleAnimator).with(translateXAnimator).with(translateYAnimator)
        
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            
            override fun onAnimationEnd(animation: Animator) {
                // If the activity is gone by the end, the method returns before the flying view is
                // removed.
                if (!ActivityManager.getNewInstance().isActive(activity)) return
                
                (animView.parent as? ViewGroup)?.removeView(animView)
                
                // The tag is revealed only when the target is a SeatViewPk that holds an
                // image_pk_tag view; otherwise the flight just disappears.
                if (type == 1) {
                    // 显示目标座位的PK标签
                    (toView as? SeatViewPk)?.findViewById<AppCompatImageView>(R.id.image_pk_tag)?.visibility = View.VISIBLE
                }
            }
            
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        
        animatorSet.start()
    }
    
    /**
     * 播放标签弹跳动画
     */
    fun playTagPulse(tag: View) {
        // Grows for 800 ms to 2x, then snaps back in 100 ms. No flag guards this method, so calls
        // made close together start overlapping animators on the same view.
        val scaleUpX = ObjectAnimator.ofFloat(tag, "scaleX", 1.0f, 2.0f).apply {
            duration = 800L
        }
        val scaleUpY = ObjectAnimator.ofFloat(tag, "scaleY", 1.0f, 2.0f).apply {
            duration = 800L
        }
        val scaleUp = AnimatorSet().apply {
            play(scaleUpX).with(scaleUpY)
        }
        
        val scaleDownX = ObjectAnimator.ofFloat(tag, "scaleX", 2.0f, 1.0f).apply {
            duration = 100L
        }
        val scaleDownY = ObjectAnimator.ofFloat(tag, "scaleY", 2.0f, 1.0f).apply {
            duration = 100L
        }
        val scaleDown = AnimatorSet().apply {
            play(scaleDownX).with(scaleDownY)
        }
        
        AnimatorSet().apply {
            play(scaleUp).before(scaleDown)
            start()
        }
    }
    
    /**
     * 播放标签飞行动画
     * @param from 起始座位
     * @param to 目标座位
     */
    fun playMvpTagBetweenSeats(from: SeatViewPk, to: SeatViewPk) {
        // Uses the same active check as flyTagToSeat, then forces type 1 so the tag image, its
        // offsets and the reveal on arrival are used.
        if (!ActivityManager.getNewInstance().isActive(activity)) return
        // type = 1 表示MVP标签飞行动画
        flyTagToSeat(from, to, 1)
    }
    
    fun release() {
    }
}
