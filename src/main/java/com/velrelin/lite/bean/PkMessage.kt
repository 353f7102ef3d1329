/*
 * Parcels a numeric type together with an optional extension string, writing the int before the
 * string.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PkMessage(val type: Int = 0, val extension: String? = "") : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // writeString accepts null and readString returns it, so a null extension survives the
        // round trip instead of becoming the empty default.
        parcel.writeString(extension)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkMessage> {
        override fun createFromParcel(parcel: Parcel): PkMessage {
            return PkMessage(parcel)
        }

        override fun newArray(size: Int): Array<PkMessage?> {
            return arrayOfNulls(size)
        }
    }
}
