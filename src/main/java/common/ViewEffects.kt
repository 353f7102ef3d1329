package common

import android.view.View

object ViewEffects {

    /** Briefly enlarges [view] by a fifth and lets it spring back. */
    fun bounce(view: View) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }
}
