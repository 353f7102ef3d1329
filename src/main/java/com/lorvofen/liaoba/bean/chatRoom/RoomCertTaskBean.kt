/*
 * Holds one room certification task read from JSON and passes it between Android components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and the CREATOR companion rebuilds instances from that stream.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RoomCertTaskBean() : Parcelable {
    @SerializedName("content")
    var desc: String = ""                    //显示文字
    var type: Int = 0
    var number: Int = 0                      //达成的人数数量
    @SerializedName("now_number")
    var finishNumber: Int = 0                //完成达标的人数

    /**
     * Reads must mirror writeToParcel's order: desc, type, number, finishNumber. A null string is
     * read back as "".
     */
    constructor(parcel: Parcel) : this() {
        desc = parcel.readString() ?: ""
        type = parcel.readInt()
        number = parcel.readInt()
        finishNumber = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(desc)
        parcel.writeInt(type)
        parcel.writeInt(number)
        parcel.writeInt(finishNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCertTaskBean> {
        override fun createFromParcel(parcel: Parcel): RoomCertTaskBean {

            return RoomCertTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomCertTaskBean?> {

            return arrayOfNulls(size)
        }
    }
}
