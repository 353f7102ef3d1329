package com.lorvofen.liaoba.socket.bean.receive

/**
 * Answer to a channel join (command 1) or leave (command 2), with the room's crystal if it has one.
 */
class JoinChannelRetBean {
    var command = 0
    var room_id = 0
    var crystal: CrystalBean? = null

    companion object {
        const val MessageName = "JoinChannelRet"
    }
}
