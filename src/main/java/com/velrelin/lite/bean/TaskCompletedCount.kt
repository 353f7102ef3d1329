/*
 * Wraps one count, can_receive_count, as a Parcelable. It has no default, so every instance needs
 * an explicit value. The single int written by writeToParcel is the one the Parcel constructor
 * reads back through CREATOR.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaskCompletedCount(
    val can_receive_count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(can_receive_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskCompletedCount> {
        override fun createFromParcel(parcel: Parcel): TaskCompletedCount {
            return TaskCompletedCount(parcel)
        }

        override fun newArray(size: Int): Array<TaskCompletedCount?> {
            return arrayOfNulls(size)
        }
    }
}
