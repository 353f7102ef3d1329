/*
 * Holds a user's id, avatar and number in mutable fields, parcelled as one int followed by two
 * strings.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FamilyTaskUser(
    /**用户id*/
    var user_id: Int = 0,

    /**用户头像*/
    var avatar: String? = "",

    /**用户idNO*/
    var user_no: String? = ""
) : Parcelable {

    /**
     * These strings are read without !!, so a null that writeToParcel wrote comes back as null
     * rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(avatar)
        parcel.writeString(user_no)
    }

    companion object CREATOR : Parcelable.Creator<FamilyTaskUser> {
        override fun createFromParcel(parcel: Parcel) = FamilyTaskUser(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FamilyTaskUser>(size)
    }
}
