/*
 * Carries only a user id, held as a String rather than a number.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class CheckMakeFriendEvent(
    val userId: String,
)
