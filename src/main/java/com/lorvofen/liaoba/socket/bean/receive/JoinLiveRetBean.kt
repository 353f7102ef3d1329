/*
 * A Parcelable holder for the received message named by MessageName_LIVE, carrying a room id and a
 * command as ints. The Parcel constructor must read fields in the order writeToParcel writes them,
 * room_id then command, or the values swap.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

class JoinLiveRetBean() : Parcelable {
    var room_id = 0
    var command = 0

    constructor(parcel: Parcel) : this() {
        room_id = parcel.readInt()
        command = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(room_id)
        parcel.writeInt(command)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinLiveRetBean> {
        const val MessageName_LIVE = "JoinLiveRet"
        override fun createFromParcel(parcel: Parcel): JoinLiveRetBean {
            return JoinLiveRetBean(parcel)
        }

        override fun newArray(size: Int): Array<JoinLiveRetBean?> {
            return arrayOfNulls(size)
        }
    }
}
