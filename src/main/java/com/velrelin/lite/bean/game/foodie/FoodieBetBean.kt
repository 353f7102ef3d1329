/*
 * Describes one bet slot with a type, a rate that defaults to 5, a gold amount and a bet flag;
 * createFromParcel consumes the single int it writes, so lists parcelled bet by bet stay aligned.
 */
package com.velrelin.lite.bean.game.foodie

import android.os.Parcel
import android.os.Parcelable

class FoodieBetBean() : Parcelable {
    var type = ""
    var rate: Int = 5
    var gold: Long = 0
    var hasBet: Boolean = false

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodieBetBean> {
        override fun createFromParcel(parcel: Parcel): FoodieBetBean {
            // Must read exactly the one int written, or every later read in a shared parcel would
            // be shifted.
            parcel.readInt()
            return FoodieBetBean()
        }

        override fun newArray(size: Int): Array<FoodieBetBean?> {
            return arrayOfNulls(size)
        }
    }
}
