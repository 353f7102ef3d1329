package app.chatroom4

/**
 * The voice channel a room's session joins: the channel the server named for the room.
 */
object RtcChannelNames {
    @JvmStatic
    fun channelNameOf(channelId: String?): String = channelId ?: ""
}
