/*
 * Describes one side of a PK match as mapped from JSON through Gson, including an optional list of
 * supporters, and makes it Parcelable so it can be nested inside PkInfo's record. The constructor
 * fields are written and read in the same fixed order. The supporter list is stored as a presence
 * flag, then a count, then each PKSupporter's own record.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * pk房间
 * @property roomId Int 房间ID
 * @property roomName 房间名称
 * @property roomNumber 房间号
 * @property supportList list<PKSupporter> 支持列表
 * @property topList list<String>
 * @property online_num Long 在线人数
 * @property score Long 积分
 *
 */
@Keep
data class PkRoomBean(
    @SerializedName("room_id")
    val roomId : Int = 0, // 房间id
    @SerializedName("room_name")
    val roomName: String? = null,  // 房间名称
    @SerializedName("room_avatar")
    val roomAvatar: String? = null,
    @SerializedName("room_number")
    val roomNumber: String? = null, // 房间号
    @SerializedName("support_list")
    var supportList: List<PKSupporter>? = null, // 支持列表
    var score: Long = 0,
    var winner : Int = 0,
): Parcelable {
    /**
     * These three properties live in the class body, so they are neither written to nor read from
     * the parcel. After a round trip they come back as 0, 0 and null.
     */
    var online_num : Long =0
    var seat_number = 0
    var topList: List<String>? = null

    companion object CREATOR : Parcelable.Creator<PkRoomBean> {
        override fun createFromParcel(parcel: Parcel): PkRoomBean {
            return PkRoomBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0){
                    null
                } else {
                    // A non-null list is rebuilt as an ArrayList by reading the count and then
                    // that many supporter records. For example, flag 1 with count 2 reads two
                    // PKSupporters. Flag 1 with count 0 gives an empty list rather than null.
                    ArrayList<PKSupporter>().apply {
                        val count = parcel.readInt()
                        repeat(count){
                            add(PKSupporter.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PkRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomId)
        parcel.writeString(roomName)
        parcel.writeString(roomAvatar)
        parcel.writeString(roomNumber)
        // A null list is written as the flag 0. Otherwise the flag 1 is written, then the size,
        // then each supporter in list order, which matches the repeat loop used when reading.
        if (supportList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportList!!.size)
            supportList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // Score and winner end the record and are read back as the last two constructor arguments.
        parcel.writeLong(score)
        parcel.writeInt(winner)
    }

}
