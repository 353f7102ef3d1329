/*
 * Holds one level's id, number and point range. Gson fills start_point from the JSON key "point",
 * and the Parcelable methods copy all four fields so the object can be passed between Android
 * components.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameLevelConfig(
    var id: Int = 0,
    var level: Int = 0,
    @SerializedName("point")
    var start_point: Long = 0L,
    var end_point: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(level)
        parcel.writeLong(start_point)
        parcel.writeLong(end_point)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameLevelConfig> {
        override fun createFromParcel(parcel: Parcel): GameLevelConfig {
            // Constructor arguments are positional, so each read must match the write order in
            // writeToParcel: two ints, then two longs.
            return GameLevelConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GameLevelConfig?> {
            return arrayOfNulls(size)
        }
    }

}
