/*
 * Pairs an optional comment push with an unread count that defaults to zero.
 */
package com.velrelin.lite.community

import androidx.annotation.Keep

@Keep
data class CommentUnReadEvent(
    val comment: CommentPush? = null,
    val unRead: Int = 0,
)
