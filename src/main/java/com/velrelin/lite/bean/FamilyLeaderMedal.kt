/*
 * Wraps a single medal string as a Parcelable that writes and reads exactly one string, which
 * FamilyLeaderInfo embeds after its medal count.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FamilyLeaderMedal(
    val shop_show: String = ""
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(shop_show)
    }

    companion object CREATOR : Parcelable.Creator<FamilyLeaderMedal> {
        override fun createFromParcel(p: Parcel) = FamilyLeaderMedal(p)
        override fun newArray(s: Int) = arrayOfNulls<FamilyLeaderMedal>(s)
    }

}
