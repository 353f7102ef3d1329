/*
 * Wraps a mutable list of user strings, defaulting to a fresh empty list.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeCharmRank(
    val users: MutableList<String>? = mutableListOf()
) : Parcelable
