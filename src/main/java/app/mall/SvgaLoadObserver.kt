/*
 * Shows a parsed SVGA animation on one headwear view. On success it replaces the view's drawable
 * and starts playback, a null result leaves the view cleared, and errors change nothing.
 */
package app.mall

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable

class SvgaLoadObserver(
    private val view: SVGAImageView,
    disposable: io.reactivex.disposables.CompositeDisposable
) : ResultObserver<SVGAVideoEntity>(disposable) {

    override fun onSuccess(t: SVGAVideoEntity?) {
        view.setImageDrawable(null)
        t?.let {
            view.setImageDrawable(SVGADrawable(it))
            view.startAnimation()
        }
    }

    override fun onError(t: ResponseThrowable) {
    }
}
