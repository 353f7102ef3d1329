/*
 * Describes a game room, with country, type, status, name, avatar, ids, counts and a SimplePlayer
 * list, and copies it through a Parcel. Both sides keep one field order, and the players list sits
 * between join_number and online_num, so its size and items must be consumed before the last int
 * is read.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GameRoom(
    var country_id: Int = 0,
    var country_url: String? = "",
    var game_type: Int = 0,
    var status: Int = 0,
    var room_name: String? = "",
    var room_avatar: String? = "",
    var room_id: Int = 0,
    var join_number: Int = 0,
    var players: MutableList<SimplePlayer> = mutableListOf(),
    var online_num: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country_id)
        parcel.writeString(country_url)
        parcel.writeInt(game_type)
        parcel.writeInt(status)
        parcel.writeString(room_name)
        parcel.writeString(room_avatar)
        parcel.writeInt(room_id)
        parcel.writeInt(join_number)
        // Unlike GameLevelInfoRsp, no null flag is written here: players is non-null, so only its
        // size goes first and each player then writes itself inline.
        parcel.run {
            writeInt(players.size)
            players.forEach {
                it.writeToParcel(this, flags)
            }
        }

        parcel.writeInt(online_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRoom> {
        override fun createFromParcel(parcel: Parcel): GameRoom {
            return GameRoom(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.run {
                    val size = readInt()
                    ArrayList<SimplePlayer>(size).apply {
                        repeat(size) {
                            // this@run is needed because inside apply, this is the ArrayList,
                            // while the player must be read from the parcel.
                            this += SimplePlayer.CREATOR.createFromParcel(this@run)
                        }
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameRoom?> {
            return arrayOfNulls(size)
        }
    }

}
