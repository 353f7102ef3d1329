/*
 * Holds one integer room_id and moves it through an Android Parcel as a single int, which CREATOR
 * reads back to rebuild the object.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowRoomRsp(
val room_id: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(room_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowRoomRsp> {
        override fun createFromParcel(parcel: Parcel): FollowRoomRsp {
            return FollowRoomRsp(
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FollowRoomRsp?> {
            return arrayOfNulls(size)
        }
    }
}
