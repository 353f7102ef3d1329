/*
 * Parcels three integer ids, so writeToParcel and the Parcel constructor must keep pk_id, room_id
 * and user_id in one order because a Parcel stores values without names.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PkMessageMatchOrInviteTimeout(val pk_id: Int = 0, val room_id: Int = 0, val user_id: Int = 0) :
    Parcelable {
    /**
     * Reordering these reads without matching writeToParcel would silently swap ids, since all
     * three are ints and no read would fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pk_id)
        parcel.writeInt(room_id)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkMessageMatchOrInviteTimeout> {
        override fun createFromParcel(parcel: Parcel): PkMessageMatchOrInviteTimeout {
            return PkMessageMatchOrInviteTimeout(parcel)
        }

        override fun newArray(size: Int): Array<PkMessageMatchOrInviteTimeout?> {
            return arrayOfNulls(size)
        }
    }
}
