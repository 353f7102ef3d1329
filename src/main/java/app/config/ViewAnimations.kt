package app.config

import android.view.View

/**
 * The short view animations of the room's banners and gift lists.
 */
object ViewAnimations {

    /** A combo count pops: grows and settles back. */
    @JvmStatic
    fun playComboAnimation(view: View) {
        view.animate().cancel()
        view.scaleX = 1.6f
        view.scaleY = 1.6f
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }

    /** A banner comes in from the start side. */
    @JvmStatic
    fun playEnterAnimation(view: View) {
        slideFrom(view, -1)
    }

    /** A couple's entrance banner comes in from the end side. */
    @JvmStatic
    fun playCpEnter(view: View) {
        slideFrom(view, 1)
    }

    /** Enters from the right edge (right-to-left layouts). */
    @JvmStatic
    fun slideIn(view: View) {
        slideFrom(view, 1)
    }

    /** Enters from the left edge. */
    @JvmStatic
    fun slideOut(view: View) {
        slideFrom(view, -1)
    }

    /** A gift flies from where it is to (x, y) of its container and fades there. */
    @JvmStatic
    fun playFlyAnimation(view: View, x: Int, y: Int) {
        view.alpha = 1f
        view.animate()
            .translationX(x - view.left - view.width / 2f)
            .translationY(y - view.top - view.height / 2f)
            .setDuration(800)
            .withEndAction { view.animate().alpha(0f).setDuration(300).start() }
            .start()
    }

    /** The chosen gift beats once. */
    @JvmStatic
    fun playSelectAnimation(view: View?) {
        view ?: return
        view.animate().cancel()
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(150).start() }
            .start()
    }

    private fun slideFrom(view: View, side: Int) {
        val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
        view.translationX = side * width.toFloat()
        view.animate().translationX(0f).setDuration(400).start()
    }
}
