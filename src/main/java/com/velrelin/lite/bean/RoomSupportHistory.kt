/*
 * Pairs an optional owner with an optional list of admin records and parcels both while keeping
 * null distinct from empty. Each nullable part is preceded by an Int flag, 1 for present and 0 for
 * null, and the admin list also carries its size after the flag.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomSupportHistory(
    val owner: RoomSupportHistoryMember?,
    val admins: List<RoomSupportHistoryMember>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSupportHistory> = object : Parcelable.Creator<RoomSupportHistory> {
            override fun newArray(size: Int): Array<RoomSupportHistory?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): RoomSupportHistory {
                // A flag of 0 means no owner record follows, so nothing more is read for it.
                val owner = if (source.readInt() == 0) {
                    null
                } else {
                    RoomSupportHistoryMember.CREATOR.createFromParcel(source)
                }
                val admins = if (source.readInt() == 0) {
                    null // 为空
                } else {
                    // Example: three admins are written as 1, 3, then three member records; an
                    // empty list is written as 1, 0 and reads back as an empty list, not null.
                    val size = source.readInt()
                    arrayListOf<RoomSupportHistoryMember>().apply {
                        repeat(size) {
                            add(RoomSupportHistoryMember.CREATOR.createFromParcel(source))
                        }
                    }
                }
                return RoomSupportHistory(owner = owner, admins = admins)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let returns the Unit from its block, which is non-null, so the elvis branch runs only
        // when owner is null.
        owner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        admins?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { m ->
                m.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }
}
