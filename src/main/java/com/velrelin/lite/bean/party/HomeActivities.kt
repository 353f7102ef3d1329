/*
 * Carries one activity entry's fields as a parcelable value that Android components can pass to
 * each other.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming or removing these properties.
 */
@Keep
@Parcelize
data class HomeActivities(
    val avatar: String? = "",
    val id: Int = 0,
    val jump_type: Int = 0,
    val jump_value: String? = "",
    val level: Int = 0,
    val room_avatar_list: List<String>? = listOf(),
    val room_id: Int = 0,
    val title: String? = ""
) : Parcelable
