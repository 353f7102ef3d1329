/*
 * Parcelable model of one room support member. The constructor fields are written to a Parcel in a
 * fixed order. The private Parcel constructor, which the companion CREATOR calls, reads them back
 * in that same order. The body properties live only in memory.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomSupportMember(
    val avatar: String = "",
    val nickname: String = "",
    val user_no: String = "",
    val user_id: Int = 0,
    val role: Int = 0,//管理员状态：1.管理员 2.创建者
    val receive: Boolean = false//管理员是否可以领取房间
) : Parcelable {

    /**
     * Because golds, level and isSelect are declared in the body, they are left out of equals,
     * hashCode, copy and the parcel, so a restored member has them at their defaults.
     */
    var golds: Long = 0
    var level: Int = 0
    var isSelect: Boolean = false

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(user_no)
        parcel.writeInt(user_id)
        parcel.writeInt(role)
        parcel.writeInt(if (receive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomSupportMember> {
            override fun createFromParcel(parcel: Parcel): RoomSupportMember {
                return RoomSupportMember(parcel)
            }

            override fun newArray(size: Int): Array<RoomSupportMember?> {
                return arrayOfNulls(size)
            }
        }
    }
}
