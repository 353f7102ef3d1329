package com.lorvofen.liaoba.socket.bean.receive

/**
 * The seats of the room.
 */
class SeatInfoBean {
    companion object {
        const val MessageName = "SeatInfo"
    }
}
