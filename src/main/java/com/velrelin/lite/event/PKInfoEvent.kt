/*
 * Wraps exactly one PkInfo, which cannot be null, as the only payload.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.velrelin.lite.bean.PkInfo

@Keep
data class PKInfoEvent(val pkInfo: PkInfo)
