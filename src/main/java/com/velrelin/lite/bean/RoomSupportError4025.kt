/*
 * Holds current values for contribution level, room cost and hot, each paired with a need_
 * counterpart, and parcels them field by field. CREATOR and writeToParcel share one fixed order:
 * Int, Long, Long, Int, Long, Long.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomSupportError4025(
    val contribution_level: Int = 0,
    val room_cost: Long = 0L,
    val hot: Long = 0L,
    val need_contribution_level: Int = 0,
    val need_room_cost: Long = 0L,
    val need_hot: Long = 0L
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSupportError4025> =
            object : Parcelable.Creator<RoomSupportError4025> {
                override fun newArray(size: Int): Array<RoomSupportError4025?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): RoomSupportError4025 {
                    // Kotlin evaluates arguments in the order they are written, even when they are
                    // named, so these reads follow the write order in writeToParcel.
                    return RoomSupportError4025(
                        contribution_level = source.readInt(), room_cost = source.readLong(),
                        hot = source.readLong(), need_contribution_level = source.readInt(),
                        need_room_cost = source.readLong(), need_hot = source.readLong()
                    )
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // with(dest) sends each write call to the parcel without naming it again; this order must
        // match the one createFromParcel reads.
        with(dest) {
            writeInt(contribution_level)
            writeLong(room_cost)
            writeLong(hot)
            writeInt(need_contribution_level)
            writeLong(need_room_cost)
            writeLong(need_hot)
        }
    }
}
