/*
 * Holds an optional info entry and a list of ranking entries. It parcels them by handing each
 * entry to HomeGameRank's own writeToParcel and createFromParcel, so both classes' formats must
 * stay in step.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeGameRankRsp(
    val info: HomeGameRank? = null,
    val list: MutableList<HomeGameRank> = ArrayList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HomeGameRankRsp> {
        override fun createFromParcel(parcel: Parcel): HomeGameRankRsp {
            // A leading flag of 0 means info was null. A flag of 1 means a full HomeGameRank
            // follows, so the flag must be read first.
            val info = if (parcel.readInt() == 0) null else HomeGameRank.createFromParcel(parcel)
            // The list is stored as a count followed by that many entries. For example, a count of
            // 2 reads two entries back to back, and a count of 0 reads none.
            val size = parcel.readInt()
            val list = ArrayList<HomeGameRank>(size)
            for (i in 0 until size) {
                list.add(HomeGameRank.createFromParcel(parcel))
            }
            return HomeGameRankRsp(info, list)
        }

        override fun newArray(size: Int): Array<HomeGameRankRsp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
