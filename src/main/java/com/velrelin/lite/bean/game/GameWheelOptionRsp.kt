/*
 * Wraps an optional list of gold amounts for parceling. writeToParcel writes a presence flag, the
 * size and then each value as a Long. createFromParcel rebuilds the list from that same sequence.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameWheelOptionRsp(
    var golds: MutableList<Long>? = mutableListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List is written as a presence flag, then its size and elements
        val list = golds
        if (list == null) {
            // Writing 0 lets a null list come back as null rather than as an empty list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (gold in list) {
                parcel.writeLong(gold)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWheelOptionRsp> {
        override fun createFromParcel(parcel: Parcel): GameWheelOptionRsp {
            val list: MutableList<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // For a parcel holding 1, 3 and then three Longs, size is 3, and the loop reads
                // exactly three values before returning the list.
                val values = ArrayList<Long>(size)
                var i = 0
                while (i != size) {
                    values.add(parcel.readLong())
                    i++
                }
                values
            }
            return GameWheelOptionRsp(list)
        }

        override fun newArray(size: Int): Array<GameWheelOptionRsp?> {
            return arrayOfNulls(size)
        }
    }


}
