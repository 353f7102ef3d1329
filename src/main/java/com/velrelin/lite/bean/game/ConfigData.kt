/*
 * Bundles seven strings, a Long, a nested GameConfig and an Int for passing through a Parcel.
 * writeToParcel and the parcel constructor share one fixed field order, with GameConfig's fields
 * placed between language and gsp.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConfigData(
    val appChannel: String = "",
    val appId: Long = 0,
    val userId: String = "",
    val code: String = "",
    val roomId: String = "",
    val gameMode: String = "",
    val language: String = "",
    val gameConfig: GameConfig = GameConfig(),
    val gsp: Int = 0
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a parcel holding null in a string slot throws
     * NullPointerException. writeToParcel writes only non-null Strings, so its own output reads
     * back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        GameConfig.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appChannel)
        parcel.writeLong(appId)
        parcel.writeString(userId)
        parcel.writeString(code)
        parcel.writeString(roomId)
        parcel.writeString(gameMode)
        parcel.writeString(language)
        // GameConfig's fields are written directly with no type marker, which is why the
        // constructor can read them straight back through GameConfig.CREATOR.
        gameConfig.writeToParcel(parcel, flags)
        parcel.writeInt(gsp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            return ConfigData(parcel)
        }

        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
