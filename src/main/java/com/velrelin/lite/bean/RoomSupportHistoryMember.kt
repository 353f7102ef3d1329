/*
 * Describes one member entry in a support history: creation time, a gold amount, level, status,
 * user id and user_no. Each field is written to a Parcel and read back in one fixed order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomSupportHistoryMember(
    val create_time: Long = 0L,
    val gold: Double = 0.0,
    val level: Int = 0,
    val status: Int = 0,
    val user_id: Int = 0,
    val user_no: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSupportHistoryMember> =
            object : Parcelable.Creator<RoomSupportHistoryMember> {
                override fun newArray(size: Int): Array<RoomSupportHistoryMember?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): RoomSupportHistoryMember {
                    // user_no is non-null, so writeToParcel always writes a string and the !!
                    // holds for parcels made by that method; a null at that position would throw
                    // NullPointerException.
                    return RoomSupportHistoryMember(
                        create_time = source.readLong(), gold = source.readDouble(),
                        level = source.readInt(), status = source.readInt(),
                        user_id = source.readInt(), user_no = source.readString()!!
                    )
                }
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(create_time)
        dest.writeDouble(gold)
        dest.writeInt(level)
        dest.writeInt(status)
        dest.writeInt(user_id)
        dest.writeString(user_no)
    }
}
