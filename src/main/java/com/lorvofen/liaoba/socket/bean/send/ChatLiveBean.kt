/*
 * Carries a chat message for a live room over the socket: getMessageName names the message
 * "SendLiveHouse", and beanToData turns the whole object into JSON with the shared Gson instance.
 * It is also Parcelable, so the same bean can travel in an Intent or Bundle. The parcel
 * constructor reads the five strings in the same order that writeToParcel writes them.
 */
package com.lorvofen.liaoba.socket.bean.send

import android.os.Parcel
import android.os.Parcelable
import app.socket.json.GsonProvider
import socket.SocketBean

class ChatLiveBean() : SocketBean(), Parcelable {
    /**
     * 发布人ID
     */
    var send_user_id: String = ""

    /**
     * 直播间 房间号
     */
    var room_id: String = ""

    /**
     * 内容
     */
    var content: String = ""

    /**
     * 可在本房间集合
     */
    var other_room = ""

    var device = "Android"

    override fun getMessageName(): String {
        return "SendLiveHouse"
    }

    override fun beanToData(): String {
        return GsonProvider.gson.toJson(this)
    }

    /**
     * A null string read from the parcel becomes "", so every field stays non-null. Reordering
     * these reads without reordering writeToParcel would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        send_user_id = parcel.readString()?:""
        room_id = parcel.readString()?:""
        content = parcel.readString()?:""
        other_room = parcel.readString()?:""
        device = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(send_user_id)
        parcel.writeString(room_id)
        parcel.writeString(content)
        parcel.writeString(other_room)
        parcel.writeString(device)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatLiveBean> {
        override fun createFromParcel(parcel: Parcel): ChatLiveBean {
            return ChatLiveBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatLiveBean?> {
            return arrayOfNulls(size)
        }
    }

}
