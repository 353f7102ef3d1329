/*
 * Holds one banner entry in mutable fields and is parcelable, so it can be passed between Android
 * components.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerData(
    var id: Int = 0,
    var level: Int = 0,
    var jump_type: Int = 0,
    var jump_value: String? = "",
    var show_url: String? = ""
) : Parcelable
