package com.velrelin.libs.net.exception

/**
 * A failed api call: the envelope's status and info, with its error_data, or a local failure
 * (code -1).
 */
class ApiErrorException(var code: Int, var msg: String, var errorData: String = "") : Exception(msg) {

    constructor(msg: String) : this(-1, msg)
}
