/*
 * Holds six mutable properties and supports two transfer paths: Parcel, through the secondary
 * constructor and writeToParcel, and Java Serializable, which writes the fields reflectively
 * without using these methods.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomizedInfo(
        var type:Int = 0,
        var customized_type:Int = 0,
        var size:Int = 0,
        var color:String? = "",
        var image:String? = "",
        var text:String? = ""
) : Parcelable, Serializable{
    /**
     * Reads three Ints, then three nullable Strings, in writeToParcel's order; a null String
     * passes through unchanged.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * This field order is the wire format the constructor above reads, so a new property must go
     * at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(customized_type)
        parcel.writeInt(size)
        parcel.writeString(color)
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizedInfo> {
        override fun createFromParcel(parcel: Parcel): CustomizedInfo {
            return CustomizedInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomizedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
