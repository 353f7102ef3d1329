/*
 * Wraps an optional TaskStageInfo for parceling, writing a leading int flag so that a null
 * stage_info comes back as null.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaskStageInfoPush(val stage_info: TaskStageInfo? = null) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.let { TaskStageInfo.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (stage_info == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            stage_info.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskStageInfoPush> = object : Parcelable.Creator<TaskStageInfoPush> {
            override fun createFromParcel(source: Parcel): TaskStageInfoPush = TaskStageInfoPush(source)
            override fun newArray(size: Int): Array<TaskStageInfoPush?> = arrayOfNulls(size)
        }
    }
}
