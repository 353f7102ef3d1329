/*
 * Stores one stage task's ids, order, target and current progress, completion and claim times, and
 * gold reward, and parcels them. writeToParcel writes the eight fields in declaration order, and
 * the Parcel constructor reads them back in that same order. getStatus derives a three-way state
 * from the two timestamps.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaskStageInfo(
    //任务id
    val task_id: Int = 0,
    //等级id
    val stage_id: Int = 0,
    //任务排序
    val order: Long = 0,
    //任务目标进度
    val config_progress: Float = 0f,
    //当前任务进度
    var progress: Float = 0f,
    //任务完成时间
    var completed_at: Long = 0,
    //任务金币奖励
    val gold: Long = 0,
    //领取晋升金币时间 需要自行算是否领取过
    var receive_at: Long = 0,
) : Parcelable {
    //0:未完成 1:已完成-奖励未领取 2:已完成--奖励已领取
    fun getStatus(): Int = if (completed_at > 0) {
        // A completed task counts as claimed only when receive_at is positive. For example,
        // completed_at=5 with receive_at=0 gives 1. A positive receive_at with completed_at=0
        // still gives 0.
        if (receive_at > 0) 2 else 1
    } else {
        0
    }

    /**
     * Each read must match writeToParcel's type and order exactly, or every later field shifts.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readLong(),
        source.readFloat(),
        source.readFloat(),
        source.readLong(),
        source.readLong(),
        source.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(task_id)
        dest.writeInt(stage_id)
        dest.writeLong(order)
        dest.writeFloat(config_progress)
        dest.writeFloat(progress)
        dest.writeLong(completed_at)
        dest.writeLong(gold)
        dest.writeLong(receive_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskStageInfo> = object : Parcelable.Creator<TaskStageInfo> {
            override fun createFromParcel(source: Parcel): TaskStageInfo = TaskStageInfo(source)
            override fun newArray(size: Int): Array<TaskStageInfo?> = arrayOfNulls(size)
        }
    }
}
