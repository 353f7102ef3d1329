package app.live

import app.handler.EventHandler

/**
 * Seat effects pushed by the room: an effect on a seat and the couple heart on a partner's seat.
 */
interface EffectListener : EventHandler {
    fun playEffect(start: Boolean, seat: Int, effectUrl: String)

    fun onCoupleHeartChanged(show: Boolean, seat: Int, heartUrl: String)
}
