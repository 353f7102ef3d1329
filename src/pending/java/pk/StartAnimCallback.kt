package pk

import android.view.View
import app.svga.SvgaPlayCallback
import com.opensource.svgaplayer.SVGAImageView

class StartAnimCallback(private val view: SVGAImageView, private val dialog: PkStartAnimDialog) :
    SvgaPlayCallback {

    override fun onFinished() {
        view.visibility = View.GONE
        // The callback is cleared so onFinished cannot run again for this view.
        view.h()
        view.setCallback(null)
        // The dialog may already be closed by an error or lifecycle teardown.
        if (dialog.isDialogShowing()) {
            dialog.dismissWithAnimation()
        }
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onRepeat() {

    }

}
