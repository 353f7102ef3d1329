/*
 * Carries a room id and a game type as a Parcelable data class; writeToParcel writes both ints and
 * CREATOR reads them back in the same order.
 */
package com.velrelin.lite.bean.game

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MatchAIRsp(
    var room_id: Int = 0,
    var game_type: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(room_id)
        parcel.writeInt(game_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchAIRsp> {
            override fun createFromParcel(parcel: Parcel): MatchAIRsp {
                // Arguments bind by position, so the first int read becomes room_id; swapping the
                // writes would swap the fields.
                return MatchAIRsp(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<MatchAIRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
