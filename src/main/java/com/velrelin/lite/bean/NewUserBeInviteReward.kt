/*
 * Moves a reward amount, an inviter id and an avatar string through a Parcel, with writeToParcel
 * and the Parcel constructor using the same field order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewUserBeInviteReward(val gold: Long = 0L, val inviter_id: Int = 0, val avatar: String = "") :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gold)
        parcel.writeInt(inviter_id)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserBeInviteReward> {
        override fun createFromParcel(parcel: Parcel): NewUserBeInviteReward {
            return NewUserBeInviteReward(parcel)
        }

        override fun newArray(size: Int): Array<NewUserBeInviteReward?> {
            return arrayOfNulls(size)
        }
    }
}
