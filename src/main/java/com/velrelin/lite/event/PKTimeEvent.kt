/*
 * Immutable holder for a count of remaining seconds, kept by @Keep.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class PKTimeEvent constructor(val leftSecond:Long)
