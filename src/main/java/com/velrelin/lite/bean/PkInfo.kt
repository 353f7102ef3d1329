/*
 * Holds an id, three timestamps, a status and a list of PkUserInfo, and parcels the list as a
 * count followed by each element in order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PkInfo(
    var id: Int = 0,
    var start_time: Long = 0L,
    var current_time: Long = 0L,
    var end_time: Long = 0L,
    var status: Int = 0,
    var info: List<PkUserInfo> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().let {
            // The count read above sets both the initial capacity and the loop bound; zero gives
            // an empty list, while a negative count makes the ArrayList constructor throw.
            ArrayList<PkUserInfo>(it).apply {
                for (i in 0 until it) {
                    add(PkUserInfo.CREATOR.createFromParcel(parcel))
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(start_time)
        parcel.writeLong(current_time)
        parcel.writeLong(end_time)
        parcel.writeInt(status)
        // Writing the size first, for example 2 followed by two PkUserInfo records, tells the
        // constructor how many elements to read back.
        parcel.writeInt(info.size)
        info.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkInfo> {
        override fun createFromParcel(parcel: Parcel): PkInfo {
            return PkInfo(parcel)
        }

        override fun newArray(size: Int): Array<PkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
