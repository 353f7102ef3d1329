/*
 * Holds one room_id as a Long, unlike the Int room_id in FollowRoomRsp, so it is parcelled with
 * writeLong and readLong. The field has no default, so every constructor call must supply it.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GetRoomIdRsp(
    val room_id:Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(room_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRoomIdRsp> {
        override fun createFromParcel(parcel: Parcel): GetRoomIdRsp {
            return GetRoomIdRsp(
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<GetRoomIdRsp?> {
            return arrayOfNulls(size)
        }
    }
}
