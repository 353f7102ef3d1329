package com.velrelin.lite.bean

import androidx.annotation.Keep

/**
 * A family in the family list. remainder_time is 0 when the user may apply to join, otherwise
 * the time left of a pending application.
 */
@Keep
data class Family(
    val id: Int = 0,
    val family_name: String = "",
    val family_avatar: String = "",
    val family_report: String = "",
    val country_url: String = "",
    val member_number: Int = 0,
    var remainder_time: Int = 0,
)
