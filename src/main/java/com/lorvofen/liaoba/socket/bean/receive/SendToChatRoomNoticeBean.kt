/*
 * A Parcelable holder for the received SendToChatRoomNotice message, carrying a type and a status
 * as ints. The Parcel constructor reads them in the order writeToParcel writes them, type then
 * status. describeContents returns 0 because no file descriptors are included.
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

class SendToChatRoomNoticeBean() : Parcelable {
    var type = 0
    var status = 0

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendToChatRoomNoticeBean> {
        const val MessageName = "SendToChatRoomNotice"
        override fun createFromParcel(parcel: Parcel): SendToChatRoomNoticeBean {
            return SendToChatRoomNoticeBean(parcel)
        }

        override fun newArray(size: Int): Array<SendToChatRoomNoticeBean?> {
            return arrayOfNulls(size)
        }
    }
}
