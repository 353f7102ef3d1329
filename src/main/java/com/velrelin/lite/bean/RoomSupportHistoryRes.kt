/*
 * Wraps a list of RoomSupportHistory entries for parceling. The size goes first, then each entry's
 * own flagged owner and admins data. The list is non-null, so unlike the nested admins list it has
 * no presence flag.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomSupportHistoryRes(
    val list: List<RoomSupportHistory>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSupportHistoryRes> =
            object : Parcelable.Creator<RoomSupportHistoryRes> {
                override fun newArray(size: Int): Array<RoomSupportHistoryRes?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): RoomSupportHistoryRes {
                    // Each repeat pass reads one whole entry, so a count of 2 reads two entries
                    // back to back; an empty list is written as 0 and reads back empty.
                    val list = arrayListOf<RoomSupportHistory>().apply {
                        repeat(source.readInt()) {
                            add(RoomSupportHistory.CREATOR.createFromParcel(source))
                        }
                    }
                    return RoomSupportHistoryRes(list)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
