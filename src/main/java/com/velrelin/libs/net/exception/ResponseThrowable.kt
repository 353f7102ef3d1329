package com.velrelin.libs.net.exception

/**
 * The error the Rx observers receive: a code, its message and the server's error data.
 */
class ResponseThrowable : Exception {
    @JvmField
    var code: Int

    @JvmField
    var msg: String

    @JvmField
    var errorData: String

    constructor(code: Int, msg: String, errorData: String) : super(msg) {
        this.code = code
        this.msg = msg
        this.errorData = errorData
    }

    constructor(errorData: String, msg: String) : this(-1, msg, errorData)

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
        this.msg = throwable.message ?: ""
        this.errorData = ""
    }
}
