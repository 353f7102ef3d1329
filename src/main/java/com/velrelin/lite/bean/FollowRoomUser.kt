/*
 * Holds six user fields, each with a default, and moves them through a Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in that same order, so the
 * two sequences must change together.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowRoomUser(
val user_id: Int = 0,
val avatar: String = "",
val user_no: String = "",
val nickname: String = "",
val game_type:Int=0,
val room_id:Int=0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(avatar)
        parcel.writeString(user_no)
        parcel.writeString(nickname)
        parcel.writeInt(game_type)
        parcel.writeInt(room_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowRoomUser> {
        override fun createFromParcel(parcel: Parcel): FollowRoomUser {
            // The !! throws if readString() returns null. writeToParcel only writes the three
            // non-null strings, so any parcel it produced supplies real values here.
            return FollowRoomUser(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FollowRoomUser?> {
            return arrayOfNulls(size)
        }
    }
}
