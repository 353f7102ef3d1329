/*
 * Parcelable holder of a claimable count and an optional TaskInfo, written and read back in the
 * same order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomTaskInfoRsp(
    var can_receive_count: Int = 0,
    var task_info: TaskInfo? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else TaskInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(can_receive_count)
        // A 0 or 1 flag comes before the TaskInfo so the reader knows whether to build one or
        // return null.
        if (task_info == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The safe call is needed because task_info is a var, which Kotlin won't smart cast
            // after the null check.
            task_info?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomTaskInfoRsp> {
        override fun createFromParcel(parcel: Parcel): RoomTaskInfoRsp {
            return RoomTaskInfoRsp(parcel)
        }

        override fun newArray(size: Int): Array<RoomTaskInfoRsp?> {
            return arrayOfNulls(size)
        }
    }
}
