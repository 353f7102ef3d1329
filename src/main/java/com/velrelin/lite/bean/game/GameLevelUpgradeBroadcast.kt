/*
 * Describes a user's level upgrade, with avatar, nickname, user id and new level, and copies it
 * through a Parcel in a fixed field order that createFromParcel reads back the same way.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GameLevelUpgradeBroadcast(
    var avatar: String? = "",
    var nickname: String? = "",
    var user_id: Int = 0,
    var upgrade_level: Int = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null avatar or nickname
        // survives a round trip as null rather than as an empty string.
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(user_id)
        parcel.writeInt(upgrade_level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameLevelUpgradeBroadcast> {
        override fun createFromParcel(parcel: Parcel): GameLevelUpgradeBroadcast {
            return GameLevelUpgradeBroadcast(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameLevelUpgradeBroadcast?> {
            return arrayOfNulls(size)
        }
    }
}
