/*
 * Holds a level and its cost and writes them to an Android Parcel as Int then Long, the order
 * createFromParcel reads back; GameWheelActivityRsp writes these records inline in its own parcel,
 * so changing this layout changes that class's layout too.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameWheelCostConfig(
    var level: Int = 0,
    var cost: Long = 0L,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeLong(cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWheelCostConfig> {
        override fun createFromParcel(parcel: Parcel): GameWheelCostConfig {
            return GameWheelCostConfig(
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GameWheelCostConfig?> {
            return arrayOfNulls(size)
        }
    }
}
