/*
 * Carries one country's id, name and URL; every property has a default, so a no-argument
 * constructor exists.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeCountry(
    val country_id: Int = 0,
    val country_name: String? = "",
    val country_url: String? = ""
) : Parcelable
