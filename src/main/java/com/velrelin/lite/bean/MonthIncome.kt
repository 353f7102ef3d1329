/*
 * Packs monthly figures, three longs and two ints, into a Parcel and back. writeToParcel and
 * createFromParcel share one fixed order and width per field, so any new field must be inserted at
 * the same place in both.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MonthIncome(
    val agency_dollar: Long = 0,
    val charm: Long = 0,
    val effective_days: Int = 0,
    val mic_time: Long = 0,
    val reach_level_number: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(agency_dollar)
        dest.writeLong(charm)
        dest.writeInt(effective_days)
        dest.writeLong(mic_time)
        dest.writeInt(reach_level_number)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthIncome> {
            override fun createFromParcel(parcel: Parcel): MonthIncome {
                // Positional arguments follow the constructor order agency_dollar, charm,
                // effective_days, mic_time, reach_level_number, matching the long, long, int,
                // long, int writes.
                return MonthIncome(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MonthIncome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
