/*
 * Wraps a nullable list of strings as a Parcelable. writeStringList and createStringArrayList keep
 * a null list null and an empty list empty across the round trip.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeGuildRank(
    val users: List<String>? = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static field Parcel needs in order to rebuild this type.
     */
    companion object CREATOR : Parcelable.Creator<HomeGuildRank> {
        override fun createFromParcel(parcel: Parcel): HomeGuildRank {
            return HomeGuildRank(parcel)
        }

        override fun newArray(size: Int): Array<HomeGuildRank?> {
            return arrayOfNulls(size)
        }
    }
}
