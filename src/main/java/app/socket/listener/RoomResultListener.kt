package app.socket.listener

/**
 * Results of the live-house channel.
 */
interface RoomResultListener {
    fun onSuccess(code: Int, roomId: Int)

    fun onFailure(code: Int, roomId: Int)

    fun onLiveHouseMessage(message: String)
}
