/*
 * Wraps a nullable list of HomeCountry entries as a Parcelable. writeToParcel writes a flag, the
 * count and then each element's own record, and the parcel constructor reads that same sequence,
 * so the two must stay aligned.
 */
package com.velrelin.lite.bean.party

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeHotDataRsp(
    val country_recommend: List<HomeCountry>? = ArrayList()
) : Parcelable {
    // The list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<HomeCountry>(size).apply {
                // Each element is rebuilt through the creator that parcelableCreator returns for
                // HomeCountry, matching the direct writeToParcel call on the writing side.
                repeat(size) { add(parcelableCreator<HomeCountry>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val countries = country_recommend
        if (countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two countries, the parcel holds 1, 2 and then two element records. Elements
            // have no null flag of their own.
            parcel.writeInt(countries.size)
            for (country in countries) {
                country.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeHotDataRsp> {
        override fun createFromParcel(parcel: Parcel): HomeHotDataRsp {
            return HomeHotDataRsp(parcel)
        }

        override fun newArray(size: Int): Array<HomeHotDataRsp?> {
            return arrayOfNulls(size)
        }
    }
}
