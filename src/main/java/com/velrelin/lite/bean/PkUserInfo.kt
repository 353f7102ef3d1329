/*
 * Holds one PK participant's profile, room, state, score, a boolean flag and a list of send users
 * in mutable fields, and parcels them by hand. Scalars and strings go into the parcel one by one,
 * while the send_user list is written as one Serializable object, which relies on both
 * CopyOnWriteArrayList and PkSendUserInfo being Serializable. createFromParcel reads the fields
 * back in the same order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.concurrent.CopyOnWriteArrayList

@Keep
data class PkUserInfo(
        var user_id: Int = 0,//用户id
        var user_no: String? = "",//用户user_no
        var avatar: String? = "",//用户头像
        var nickname: String? = "",//用户昵称
        var room_id: Int = 0,//房间号 Id
        var room_number: String? = "",//房间号
        var state:Int=0,
        var score: Long = 0L,//	当前积分
        var attacker: Boolean = false,//	是否具有攻击权
        var send_user: CopyOnWriteArrayList<PkSendUserInfo> = CopyOnWriteArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(user_no)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(room_id)
        parcel.writeString(room_number)
        parcel.writeInt(state)
        parcel.writeLong(score)
        // The flag is stored as int 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (attacker)1 else 0)
        parcel.writeSerializable(send_user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkUserInfo> {
        override fun createFromParcel(parcel: Parcel): PkUserInfo {

            val user_id = parcel.readInt()
            val user_no = parcel.readString()
            val avatar = parcel.readString()
            val nickname = parcel.readString()
            val room_id = parcel.readInt()
            val room_number = parcel.readString()
            val state = parcel.readInt()
            val score = parcel.readLong()
            val attacker = parcel.readInt() != 0
            // The cast matches the CopyOnWriteArrayList type that writeToParcel passed to
            // writeSerializable.
            val un_send_users : CopyOnWriteArrayList<PkSendUserInfo> = parcel.readSerializable() as CopyOnWriteArrayList<PkSendUserInfo>
            return PkUserInfo(user_id, user_no, avatar, nickname, room_id, room_number,state, score, attacker,un_send_users)

        }

        override fun newArray(size: Int): Array<PkUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
