/*
 * Wraps a single unread count, zero by default, with no other fields.
 */
package com.velrelin.lite.community

import androidx.annotation.Keep

@Keep
data class FollowPostUnReadCountEvent(
    val unRead: Int = 0,
)
