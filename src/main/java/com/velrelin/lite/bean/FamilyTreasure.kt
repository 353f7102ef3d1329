/*
 * Holds one family's display data (country image URL, avatar, name, id, member count and gold) and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must keep the same field order. FamilyTreasureRes calls both of them directly for each list
 * item.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyTreasure(
    var country_url: String? = "",
    var family_avatar: String? = "",
    var family_name: String? = "",
    val family_id: Int = 0,
    var family_member: Int = 0,
    var gold: Long = 0L
) : Parcelable {
    /**
     * Reads the fields in the order they were written. readString can return null, so a string
     * written as null comes back null rather than as the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country_url)
        parcel.writeString(family_avatar)
        parcel.writeString(family_name)
        parcel.writeInt(family_id)
        parcel.writeInt(family_member)
        parcel.writeLong(gold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyTreasure> {
        override fun createFromParcel(parcel: Parcel): FamilyTreasure {
            return FamilyTreasure(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTreasure?> {
            return arrayOfNulls(size)
        }
    }

}
