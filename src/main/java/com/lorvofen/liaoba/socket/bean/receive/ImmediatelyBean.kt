package com.lorvofen.liaoba.socket.bean.receive

/**
 * A message to show at once.
 */
class ImmediatelyBean {
    var message_content = ""

    companion object {
        const val MessageName = "Immediately"
    }
}
