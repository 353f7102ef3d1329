/*
 * Wraps a list of family daily tasks as a Parcelable, reading and writing it with the same layout:
 * a presence flag, then the size, then each task.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FamilyDailyTaskListRsp(
    val list: MutableList<FamilyDailyTask>? = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then size, then each task
        if (parcel.readInt() == 0) null
        else MutableList(parcel.readInt()) { FamilyDailyTask.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Each task's full layout is written inline after the count. Three tasks give 1, 3, then three
     * FamilyDailyTask records, and a null list gives a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val tasks = list
        if (tasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tasks.size)
            for (task in tasks) {
                task.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild the response from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FamilyDailyTaskListRsp> {
        override fun createFromParcel(parcel: Parcel): FamilyDailyTaskListRsp {
            return FamilyDailyTaskListRsp(parcel)
        }

        override fun newArray(size: Int): Array<FamilyDailyTaskListRsp?> {
            return arrayOfNulls(size)
        }
    }
}
