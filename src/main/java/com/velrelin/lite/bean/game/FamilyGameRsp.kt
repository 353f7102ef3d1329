/*
 * Holds two play-state integers and a nullable list of strings, parcelled as two Ints followed by
 * a string list.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyGameRsp(
    var can_play: Int = 0,
    var status: Int = 0,
    var playing_list: MutableList<String>? = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(can_play)
        parcel.writeInt(status)
        parcel.writeStringList(playing_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyGameRsp> {
        override fun createFromParcel(parcel: Parcel): FamilyGameRsp {
            return FamilyGameRsp(parcel)
        }

        override fun newArray(size: Int): Array<FamilyGameRsp?> {
            return arrayOfNulls(size)
        }
    }
}
