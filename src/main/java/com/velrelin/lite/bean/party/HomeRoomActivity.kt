/*
 * Holds one room activity entry and lets Android pass it between components through a Parcel.
 * writeToParcel writes all 18 fields in declaration order, and CREATOR.createFromParcel reads them
 * back by position in that same order, so the two lists must be changed together.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Fields default to 0 or empty strings so a missing value never needs a null check, except the
 * String fields, which may still hold null.
 */
@Keep
data class HomeRoomActivity(
    val add_time: Long = 0L,
    val banner_id: Int = 0,
    val column_title: String? = "",
    val content: String? = "",
    val country_flag: String? = "",
    val description: String? = "",
    val end_time: Long = 0L,
    val id: Int = 0,
    val is_follow: Int = 0,
    val number: Int = 0,
    val online_number: Int = 0,
    val room_avatar: String? = "",
    val room_id: Int = 0,
    val room_name: String? = "",
    val room_number: Int = 0,
    val start_time: Long = 0L,
    val title: String? = "",
    val url: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Values are written without tags, so only order and type link a write to its read; swapping
     * one writeInt for writeLong would misread every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(add_time)
        dest.writeInt(banner_id)
        dest.writeString(column_title)
        dest.writeString(content)
        dest.writeString(country_flag)
        dest.writeString(description)
        dest.writeLong(end_time)
        dest.writeInt(id)
        dest.writeInt(is_follow)
        dest.writeInt(number)
        dest.writeInt(online_number)
        dest.writeString(room_avatar)
        dest.writeInt(room_id)
        dest.writeString(room_name)
        dest.writeInt(room_number)
        dest.writeLong(start_time)
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HomeRoomActivity> {
        override fun createFromParcel(parcel: Parcel): HomeRoomActivity {
            // Arguments bind by position to the constructor; readString may yield null, which the
            // nullable String fields accept.
            return HomeRoomActivity(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeRoomActivity?> {
            return arrayOfNulls(size)
        }
    }
}
