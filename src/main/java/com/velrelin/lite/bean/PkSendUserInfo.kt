/*
 * Describes a user who sent something in a PK as an id plus three nullable strings. It is both
 * Parcelable and Serializable; the Serializable side is what lets PkUserInfo store a list of these
 * with writeSerializable.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PkSendUserInfo(
        val user_id: Int = 0,
        val user_no: String? = "",
        val avatar: String? = "",
        val nickname: String? = ""
) : Parcelable, java.io.Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(user_no)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkSendUserInfo> {
        override fun createFromParcel(parcel: Parcel): PkSendUserInfo {

            val user_id = parcel.readInt()
            // readString can return null, which the nullable String fields accept; the four reads
            // follow the write order in writeToParcel.
            val user_no = parcel.readString()
            val avatar = parcel.readString()
            val nickname = parcel.readString()
            return PkSendUserInfo(user_id, user_no, avatar, nickname)

        }

        override fun newArray(size: Int): Array<PkSendUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
