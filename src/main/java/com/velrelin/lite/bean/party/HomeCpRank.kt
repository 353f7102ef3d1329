/*
 * Pairs two users, each with an id and avatar, plus a level and URL.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The nullable strings default to empty but can still hold null.
 */
@Keep
@Parcelize
data class HomeCpRank(
    val cp_level: Int = 0,
    val other_avatar: String? = "",
    val other_id: Int = 0,
    val url: String? = "",
    val user_avatar: String? = "",
    val user_id: Int = 0
) : Parcelable
