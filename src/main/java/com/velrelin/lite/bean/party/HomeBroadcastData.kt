/*
 * Carries a broadcast's avatar, text and user id; Parcelize generates the Parcel read and write
 * code.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeBroadcastData(
    val avatar: String? = "",
    val content: String? = "",
    val user_id: Int = 0
) : Parcelable
