/*
 * Pairs an integer index with a list of PkUserInfo entries.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.velrelin.lite.bean.PkUserInfo

@Keep
data class PKScoreEvent(
    val index: Int,
    val pkUsers: List<PkUserInfo>
)
