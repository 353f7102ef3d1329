/*
 * Copies a recent-activity record into a Parcel and back, writing each field in declaration order
 * and passing the reads to the constructor by position. The write order and the read order must
 * always change together.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Null strings survive a round trip because readString returns null, so the "" defaults apply only
 * when a caller leaves an argument out.
 */
@Keep
data class HomeRecentlyRecord(
    val game_type: Int = 0,
    val game_url: String? = "", //游戏内wap地址
    val name: String? = "",
    val other_avatar: String? = "", //cp
    val other_id: Int = 0, //cpid
    val room_avatar: String? = "",
    val room_id: Int = 0,
    val type: Int = 0,
    val url: String? = "", //派对房地址
    val user_avatar: String? = "", //自己
    val user_id: Int = 0, //自己
    val value: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints cannot be null and Parcel strings carry their own null marker, so this class needs no
     * presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(game_type)
            writeString(game_url)
            writeString(name)
            writeString(other_avatar)
            writeInt(other_id)
            writeString(room_avatar)
            writeInt(room_id)
            writeInt(type)
            writeString(url)
            writeString(user_avatar)
            writeInt(user_id)
            writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRecentlyRecord> {
        override fun createFromParcel(parcel: Parcel): HomeRecentlyRecord {
            // Arguments are matched by position to the write order above; swapping two Int or two
            // String reads would still compile but would silently mix fields such as room_id and
            // user_id.
            return HomeRecentlyRecord(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeRecentlyRecord?> {
            return arrayOfNulls(size)
        }
    }
}
