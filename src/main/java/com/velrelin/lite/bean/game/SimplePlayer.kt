/*
 * Holds a player's avatar string and user id as a Parcelable data class, writing the string before
 * the int and reading them back in that same order.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SimplePlayer(
    var avatar: String? = "",
    var user_id: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimplePlayer> {
            override fun createFromParcel(parcel: Parcel): SimplePlayer {
                // readString may return null, which the nullable avatar accepts, so a null avatar
                // survives the round trip.
                return SimplePlayer(parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<SimplePlayer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
