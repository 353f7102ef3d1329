/*
 * Describes a recharge option that Gson fills, reading googlePayId from the pay_id key, and that
 * can be passed between components as a Parcelable.
 */
package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RechargeItem(
    val id: Int = 0,
    val money: Float = 0f,
    val result_gold: Long = 0,
    @SerializedName("pay_id")
    var googlePayId: String? = "",
) : Parcelable {
    /**
     * These are declared outside the constructor, so equals, copy and parceling ignore them, and
     * they return to their defaults after unparceling.
     */
    var isSelected: Boolean = false
    var bonusTxt: String? = ""
    var formattedPrice: String? = ""
}
