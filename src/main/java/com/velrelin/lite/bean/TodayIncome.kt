/*
 * Holds three daily counters and parcels them as two longs followed by an int, which the Parcel
 * constructor reads back in the same order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TodayIncome(
    val charm: Long = 0,
    val mic_time: Long = 0,
    val validity: Int = 0,
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * The with block makes dest the receiver, so the bare write calls go to the destination
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(charm)
        writeLong(mic_time)
        writeInt(validity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayIncome> = object : Parcelable.Creator<TodayIncome> {
            override fun createFromParcel(source: Parcel): TodayIncome = TodayIncome(source)
            override fun newArray(size: Int): Array<TodayIncome?> = arrayOfNulls(size)
        }
    }
}
