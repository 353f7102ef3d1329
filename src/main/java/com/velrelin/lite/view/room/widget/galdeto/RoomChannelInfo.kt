package com.velrelin.lite.view.room.widget.galdeto

import androidx.annotation.Keep

/**
 * The voice channel of a room and the token that lets this user into it.
 */
@Keep
data class RoomChannelInfo(
    val channel: String = "",
    val agoraToken: String = "",
)
