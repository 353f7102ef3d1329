package app.chatroom4

/**
 * The RTC token of a channel as the engine takes it: the server hands it on as it is; a missing
 * token is empty.
 */
object TokenHelper {
    @JvmStatic
    fun parseToken(token: String?): String = token ?: ""
}
