package app.socket.listener

/**
 * The life of the socket connection.
 */
interface ConnectionListener {
    fun onOpen()

    fun onClosed(code: Boolean)

    fun onFailure(e: Throwable?)

    fun onError(t: Throwable?)
}
