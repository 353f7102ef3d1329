/*
 * Holds six numeric settings and moves them across Android Parcels. The parcel constructor reads
 * fields in exactly the order that writeToParcel writes them, so any field that is added or
 * reordered must change in both places together.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TreasureConfig(
    var type: Int = 0,
    var gold: Long = 0,
    var backType: Int = 0,
    var num: Int = 0,
    var numIcon: Int = 0,
    var rank: Int = 1,
) : Parcelable {
    /**
     * Reads an Int, then a Long, then four Ints, matching writeToParcel; a Long read in the wrong
     * slot would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(gold)
        parcel.writeInt(backType)
        parcel.writeInt(num)
        parcel.writeInt(numIcon)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreasureConfig> {
        override fun createFromParcel(parcel: Parcel): TreasureConfig {
            return TreasureConfig(parcel)
        }

        override fun newArray(size: Int): Array<TreasureConfig?> {
            return arrayOfNulls(size)
        }
    }

}
