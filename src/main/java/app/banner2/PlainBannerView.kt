/*
 * Shows a live seat layout of seatCount seats inside an optional container. show() makes the
 * container visible and replaces its children with the adapter's view; clear() hides and empties
 * it. release() does nothing.
 */
package app.banner2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.seat.BaseSeatAdapter
import app.seat.LiveSeatLayout

class PlainBannerView(
    context: Context,
    private val container: ViewGroup?,
    seatCount: Int,
) : BannerHost {
    override val adapter: BaseSeatAdapter? = LiveSeatLayout(seatCount, context)

    override fun clear() {
        container?.let {
            it.visibility = View.GONE
            it.removeAllViews()
        }
    }

    override fun show() {
        container?.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            it.removeAllViews()
            adapter?.createView()?.let(it::addView)
        }
    }

    override fun release() = Unit
}
