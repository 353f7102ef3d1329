/*
 * Floating gold-coloured text that plays a reward sound, rises while it fades in, drifts higher
 * while it fades out, then removes itself from its parent. The MediaPlayer is created at
 * construction and released when the animation ends.
 */
package com.velrelin.lite.view.home.family

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ResourceUtils
import com.velrelin.lite.R

class ReceiveCoinView(context: Context,attrs:AttributeSet? = null) : AppCompatTextView(context,attrs) {

    private val animatorSet = AnimatorSet()
    private var player: MediaPlayer? = null

    init {
        textSize = 22f
        setTextColor(ResourceUtils.getColor(R.color.color_ffaa00))
        // 0.2 is the start value for the fade-in, because animator2 gives only its end value.
        alpha = 0.2f


        // A single-value ObjectAnimator starts from the property's current value, so phase one
        // moves from 0 to -60 over 700ms while alpha goes from 0.2 to 1 over 300ms.
        val animator1 = ObjectAnimator.ofFloat(this, "translationY", -60f)
        val animator2 = ObjectAnimator.ofFloat(this, "alpha", 1f)
        animator1.duration = 700
        animator2.duration = 300

        // Phase two starts at -60 and moves to -75 over 1000ms while alpha goes from 1 to 0, so
        // the whole run lasts about 1700ms.
        val animator3 = ObjectAnimator.ofFloat(this, "translationY", -75f)
        val animator4 = ObjectAnimator.ofFloat(this, "alpha", 0f)
        animator3.duration = 1000
        animator4.duration = 1000

        val animatorSet2 = AnimatorSet()
        animatorSet2.play(animator1).with(animator2)

        val animatorSet3 = AnimatorSet()
        animatorSet3.play(animator3).with(animator4)

        // Phase two begins only after phase one's longest child, the 700ms move, has finished.
        animatorSet.play(animatorSet2).before(animatorSet3)

        createPlayer()
    }

    private fun createPlayer() {
        // player can end up null here, which is why playSound checks it before starting.
        player = MediaPlayer.create(
            this.context,
            R.raw.s_gold_reward
        )
    }

    private fun playSound() {
        if (player != null) {
            player!!.start()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * When the set ends, the player is released and the view is removed from its parent before
     * onEnd runs.
     */
    fun startAnimation(onEnd: (() -> Unit)? = null) {
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                playSound()
            }

            override fun onAnimationEnd(animation: Animator) {
                releasePlayer()
                (this@ReceiveCoinView.parent as? ViewGroup)?.removeView(this@ReceiveCoinView)
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }
}
