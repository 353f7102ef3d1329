package app.socket.handler

/**
 * What to do with a pending frame: keep waiting, send it again, or drop it.
 */
enum class HandleResult {
    WAIT, RESEND, REMOVE
}
