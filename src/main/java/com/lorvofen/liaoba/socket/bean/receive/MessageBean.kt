package com.lorvofen.liaoba.socket.bean.receive

/**
 * A socket frame as received: message name, the time of the request it answers (or its own), the
 * result code and the data JSON.
 */
class MessageBean {
    var message_id: String = ""
    var time: String = ""
    var error_code: Int = 0
    var data: String = ""

    val timeToLong: Long
        get() = time.toLongOrNull() ?: 0L
}
