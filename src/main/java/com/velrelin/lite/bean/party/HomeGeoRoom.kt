/*
 * Describes a room with its avatar, id, country_url, name, online count, crystal_room_purple value
 * and distance. It is parcelled field by field in constructor order.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeGeoRoom(
    val room_avatar: String? = "",
    val room_id: Int = 0,
    val country_url: String? = "",
    val room_name: String? = "",
    val online_number: Int = 0,
    val crystal_room_purple: Int = 0,
    val distance: String? = ""
):Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeGeoRoom> {
        override fun createFromParcel(parcel: Parcel): HomeGeoRoom {
            // This reads String, Int, String, String, Int, Int, String, exactly matching
            // writeToParcel. The order is the only link between the two methods.
            return HomeGeoRoom(parcel.readString(),parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeGeoRoom?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Null strings are written with a null marker, so readString gives back null instead of
        // the "" default.
        writeString(room_avatar)
        writeInt(room_id)
        writeString(country_url)
        writeString(room_name)
        writeInt(online_number)
        writeInt(crystal_room_purple)
        writeString(distance)
    }
}
