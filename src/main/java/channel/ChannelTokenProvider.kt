package channel

/**
 * The token a 1:1 call joins its channel with: the one the server issued for the call ("" when none).
 */
object ChannelTokenProvider {
    @JvmStatic
    fun tokenFor(token: String?): String = token ?: ""
}
