/*
 * Carries a wheel activity response of level, number, points and an optional list of cost configs
 * through an Android Parcel. writeToParcel writes the three scalars first and then the list,
 * handing each element to GameWheelCostConfig. CREATOR reads everything back in that same order,
 * so both sides must change together.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameWheelActivityRsp(
    var level: Int = 0,
    var number: Int = 0,
    var points: Long = 0,
    var game_exp_config_list: MutableList<GameWheelCostConfig>? = mutableListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(number)
        parcel.writeLong(points)
        // List is written as a presence flag, then its size and elements
        val list = game_exp_config_list
        if (list == null) {
            // A 0 flag stands for a null list, so null and empty stay distinct: an empty list
            // writes 1 then a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (config in list) {
                config.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWheelActivityRsp> {
        override fun createFromParcel(parcel: Parcel): GameWheelActivityRsp {
            val level = parcel.readInt()
            val number = parcel.readInt()
            val points = parcel.readLong()
            // Any nonzero flag means a size follows; for a size of 2, two config records of Int
            // plus Long are read.
            val list: MutableList<GameWheelCostConfig>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val configs = ArrayList<GameWheelCostConfig>(size)
                var i = 0
                // A size of 0 skips the loop and yields an empty list, not null.
                while (i != size) {
                    configs.add(GameWheelCostConfig.CREATOR.createFromParcel(parcel))
                    i++
                }
                configs
            }
            return GameWheelActivityRsp(level, number, points, list)
        }

        override fun newArray(size: Int): Array<GameWheelActivityRsp?> {
            return arrayOfNulls(size)
        }
    }


}
