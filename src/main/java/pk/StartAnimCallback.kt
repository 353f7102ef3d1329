/*
 * Ends the PK start animation: when playback finishes, it hides and stops the view, detaches
 * itself, and dismisses the dialog if it is still visible.
 */
package pk

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

class StartAnimCallback(private val view: SVGAImageView, private val dialog: PkStartAnimDialog) :
    SVGACallback {

    override fun onFinished() {
        view.visibility = View.GONE
        view.stopAnimation()
        view.setCallback(null)
        if (dialog.isVisible()) {
            dialog.dismissWithAnimation()
        }
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onRepeat() {

    }

}
