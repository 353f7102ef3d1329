/*
 * Describes one family wheel entry with the user's avatar, nick_name, a gold amount and
 * create_time, and parcels it for passing between Android components. CREATOR rebuilds it by
 * reading three Ints, two Strings and two Longs in exactly the order writeToParcel writes them.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyWheelRecord(
    val id: Int = 0,

    val family_id: Int = 0,

    val user_id: Int = 0,

    val avatar: String = "",

    val nick_name: String = "",

    val gold: Long = 0L,

    val create_time: Long = 0L,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyWheelRecord> = object : Parcelable.Creator<FamilyWheelRecord> {
            override fun createFromParcel(source: Parcel): FamilyWheelRecord {
                return FamilyWheelRecord(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong()
                )
            }

            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels a typed array.
            override fun newArray(size: Int): Array<FamilyWheelRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.family_id)
        dest.writeInt(this.user_id)
        dest.writeString(this.avatar)
        dest.writeString(this.nick_name)
        // gold and create_time go out as Long, so values beyond the Int range survive the round
        // trip.
        dest.writeLong(this.gold)
        dest.writeLong(this.create_time)
    }
}
