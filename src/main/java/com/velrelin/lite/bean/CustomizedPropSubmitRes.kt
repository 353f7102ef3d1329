/*
 * A Parcelable record of five Ints, a nullable image string and a Long create_time. The
 * constructor and writeToParcel interleave these types in one fixed order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomizedPropSubmitRes(
        var id:Int = 0,
        var user_id:Int = 0,
        var level:Int = 0,
        var status:Int = 0,
        var image:String? = "",
        var create_time:Long = 0,
        var type:Int = 0
) : Parcelable{
    /**
     * The read order Int, Int, Int, Int, String, Long, Int must match writeToParcel exactly;
     * reading create_time with readInt would misalign the final type value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeInt(level)
        parcel.writeInt(status)
        parcel.writeString(image)
        // Written as a Long, so it takes a 64-bit slot rather than an Int's 32.
        parcel.writeLong(create_time)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizedPropSubmitRes> {
        override fun createFromParcel(parcel: Parcel): CustomizedPropSubmitRes {
            return CustomizedPropSubmitRes(parcel)
        }

        override fun newArray(size: Int): Array<CustomizedPropSubmitRes?> {
            return arrayOfNulls(size)
        }
    }
}
