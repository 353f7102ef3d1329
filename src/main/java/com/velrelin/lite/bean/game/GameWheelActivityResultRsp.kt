/*
 * Holds the three numeric fields of a wheel result response and moves them through an Android
 * Parcel; writeToParcel and createFromParcel must keep the same order, Int, Long, Int, or every
 * field after a mismatch reads back shifted.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameWheelActivityResultRsp(
    var result: Int = 0,
    var points: Long = 0,
    var level: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
        parcel.writeLong(points)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameWheelActivityResultRsp> {
        override fun createFromParcel(parcel: Parcel): GameWheelActivityResultRsp {
            // Arguments are positional, so the reads must line up with result, points and level as
            // they were written.
            return GameWheelActivityResultRsp(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameWheelActivityResultRsp?> {
            return arrayOfNulls(size)
        }
    }
}
