/*
 * A Parcelable holder for the received PkMessage, with a type, room and user ids, a score and a
 * number. The ids are nullable because Parcel.readString may return null, and roomId and userId
 * report null as an empty string. Reads follow the write order: type, room_id, user_id, score,
 * number.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

class PKChannelBean() : Parcelable {
    var type = 0
    private var room_id: String? = ""
    private var user_id: String? = ""
    var score = 0
    var number = 0


    val roomId: String
        get() = room_id ?: ""

    val userId: String
        get() = user_id ?: ""

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        room_id = parcel.readString()
        user_id = parcel.readString()
        score = parcel.readInt()
        number = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(room_id)
        parcel.writeString(user_id)
        parcel.writeInt(score)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKChannelBean> {
        const val MessageName = "PkMessage"
        override fun createFromParcel(parcel: Parcel): PKChannelBean {
            return PKChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<PKChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
