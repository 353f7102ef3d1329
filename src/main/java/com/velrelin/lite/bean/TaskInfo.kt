/*
 * Describes a task with its progress, times, optional icon and jump strings and an optional stage
 * list, and moves it through a Parcel in declaration order. The stage list goes last, behind a
 * presence flag and a count. getStatus folds the stages' statuses into one value.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaskInfo(
    val task_id: Int = 0,
    var task_type: Int = 0,
    val task_progress_type: Int = 0,
    var progress: Float = 0F,
    val completed_at: Long = 0L,
    val icon: String? = null,
    val jump: String? = null,
    var end_time: Long = 0L,
    val task_stage: List<TaskStageInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else mutableListOf<TaskStageInfo>().apply {
            parcel.readInt().also { len ->
                repeat(len) {
                    add(TaskStageInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(task_id)
        parcel.writeInt(task_type)
        parcel.writeInt(task_progress_type)
        parcel.writeFloat(progress)
        parcel.writeLong(completed_at)
        parcel.writeString(icon)
        parcel.writeString(jump)
        parcel.writeLong(end_time)
        task_stage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInfo> {
        override fun createFromParcel(parcel: Parcel): TaskInfo {
            return TaskInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaskInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 1 if any stage reports 1, else 0 if any stage reports 0, else 2. A null or empty
     * stage list gives 2. For stages with statuses [2, 0, 1], the result is 1.
     */
    fun getStatus(): Int {
        return task_stage?.run {
            return when {
                any { it.getStatus() == 1 } -> 1
                any { it.getStatus() == 0 } -> 0
                else -> 2
            }
        } ?: 2
    }

}
