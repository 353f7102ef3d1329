package com.lorvofen.liaoba.socket.bean

/**
 * A socket frame as sent: message name, send time (ms, the key of its reply), data JSON and token.
 * requestCount counts the resends and stays out of the frame.
 */
class BaseBeanData(
    var message_id: String,
    var time: String,
    var data: String,
    var token: String,
) {
    @Transient
    var requestCount = 0
}
