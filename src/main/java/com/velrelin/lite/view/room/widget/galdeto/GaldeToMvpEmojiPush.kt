package com.velrelin.lite.view.room.widget.galdeto

import androidx.annotation.Keep

/**
 * The MVP's "frying pan" emoji thrown from a seat of one PK room at a seat of the other; the push
 * that comes back names the two users.
 */
@Keep
data class GaldeToMvpEmojiPush(
    val send_room_id: Int = 0,
    val send_position: Int = 0,
    val receive_room_id: Int = 0,
    val receive_position: Int = 0,
    val from_user_id: Int = 0,
    val to_user_id: Int = 0
)
