/*
 * A Parcelable pair of an Int status and an optional image string, with the constants TYPE_MEDAL
 * and TYPE_BANNER exposed as static values beside CREATOR.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomizedPropInfo(
        var status:Int = 0,
        var image:String? = ""
) : Parcelable{
    /**
     * Reads status, then image, the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizedPropInfo> {
        override fun createFromParcel(parcel: Parcel): CustomizedPropInfo {
            return CustomizedPropInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomizedPropInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * These constants share the CREATOR companion; nothing in this class compares status or
         * any other field against them.
         */
        const val TYPE_MEDAL = 1
        const val TYPE_BANNER = 2
    }
}
