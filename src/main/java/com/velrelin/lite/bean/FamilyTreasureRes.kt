/*
 * Wraps a list of FamilyTreasure and parcels it as a count followed by each item's fields inline,
 * with no per-item type tag or null marker.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyTreasureRes(val list: List<FamilyTreasure>) : Parcelable {
    /**
     * Reads the count, then builds exactly that many items through FamilyTreasure's Parcel
     * constructor. A count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<FamilyTreasure>().also {
            val len = parcel.readInt()
            for (i in 0 until len) {
                it.add(FamilyTreasure(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyTreasureRes> {
        override fun createFromParcel(parcel: Parcel): FamilyTreasureRes {
            return FamilyTreasureRes(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTreasureRes?> {
            return arrayOfNulls(size)
        }
    }

}
