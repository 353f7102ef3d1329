package com.lorvofen.liaoba.socket.bean.receive

/**
 * A room crystal event of the given type.
 */
class RoomCrystalBean {
    var type = ""
    var message_content = ""

    companion object {
        const val MessageName = "RoomCrystal"
    }
}
