package app.banner2

import app.seat.BaseSeatAdapter

/**
 * A seat layout placed in the room: show() puts the adapter's view in its container, clear()
 * empties it.
 */
interface BannerHost {
    val adapter: BaseSeatAdapter?

    fun show()

    fun clear()

    fun release()
}
