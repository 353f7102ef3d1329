/*
 * Holds one user's profile and location fields and passes them between Android components as a
 * Parcelable. The parcel constructor reads the fields back in the order writeToParcel writes them,
 * and the CREATOR companion gives the framework that constructor, so any field that is added or
 * moved must change in both places.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeGeoUser(
    val avatar: String? = "",
    val birth_year: String? = "",
    val country: Int = 0,
    val country_name: String? = "",
    val country_url: String? = "",
    val province_id: Int = 0,
    val province_name: String? = "",
    val photo: String? = "",
    val photoList:List<String>? = photo?.split("|")?.toMutableList(),
    val is_online: Boolean,
    val nickname: String? = "",
    val sign: String? = "",
    val user_id: Int = 0,
    val user_no: String? = "",
    val room_id: Int = 0,
    val sex: Int = 0,
    val distance: String? = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. photoList comes from the parcel rather than
     * being split again from photo; the split on | (so "a.jpg|b.jpg" gives two entries) applies
     * only when the argument is left out.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(birth_year)
        parcel.writeInt(country)
        parcel.writeString(country_name)
        parcel.writeString(country_url)
        parcel.writeInt(province_id)
        parcel.writeString(province_name)
        parcel.writeString(photo)
        parcel.writeStringList(photoList)
        // Stored as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (is_online) 1 else 0)
        parcel.writeString(nickname)
        parcel.writeString(sign)
        parcel.writeInt(user_id)
        parcel.writeString(user_no)
        parcel.writeInt(room_id)
        parcel.writeInt(sex)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds objects.
     */
    companion object CREATOR : Parcelable.Creator<HomeGeoUser> {
        override fun createFromParcel(parcel: Parcel): HomeGeoUser {
            return HomeGeoUser(parcel)
        }

        override fun newArray(size: Int): Array<HomeGeoUser?> {
            return arrayOfNulls(size)
        }
    }
}
