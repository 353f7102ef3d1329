/*
 * Holds a scene mode Int and a currency icon String. ConfigData writes and reads these fields in
 * the middle of its own parcel, so their order here must stay fixed.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GameConfig(
    val sceneMode: Int = 0,
    val currencyIcon: String = ""
)  : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sceneMode)
        parcel.writeString(currencyIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameConfig> {
        override fun createFromParcel(parcel: Parcel): GameConfig {
            return GameConfig(parcel)
        }

        override fun newArray(size: Int): Array<GameConfig?> {
            return arrayOfNulls(size)
        }
    }
}
