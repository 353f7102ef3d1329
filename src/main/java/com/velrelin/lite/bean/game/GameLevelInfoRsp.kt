/*
 * Carries a level summary with points, an end time and an optional GameLevelConfig list, and
 * copies it through a Parcel. List items are written inline through their own writeToParcel, with
 * no class name, so createFromParcel must rebuild them with GameLevelConfig.CREATOR at the same
 * position.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GameLevelInfoRsp(
    var level: Int = 0,
    var points: Long = 0,
    var game_level_config_list: MutableList<GameLevelConfig>? = mutableListOf(),
    var end_time: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeLong(points)
        // 0 marks a null list, 1 is followed by the size and the items
        val list = game_level_config_list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(end_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameLevelInfoRsp> {
        override fun createFromParcel(parcel: Parcel): GameLevelInfoRsp {
            val level = parcel.readInt()
            val points = parcel.readLong()
            // A zero flag yields null, not an empty list, so a null list stays null after a round
            // trip while an empty one reads back as empty.
            val list: MutableList<GameLevelConfig>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<GameLevelConfig>(size).apply {
                    repeat(size) {
                        add(GameLevelConfig.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val endTime = parcel.readLong()
            return GameLevelInfoRsp(level, points, list, endTime)
        }

        override fun newArray(size: Int): Array<GameLevelInfoRsp?> {
            return arrayOfNulls(size)
        }
    }

}
