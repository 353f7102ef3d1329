/*
 * Carries one gold amount as an Android Parcelable: writeToParcel stores it as a single int, and
 * the Parcel constructor, reached through CREATOR, reads that int back.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SignRsp(
    val gold: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignRsp> {
        override fun createFromParcel(parcel: Parcel): SignRsp {
            return SignRsp(parcel)
        }

        override fun newArray(size: Int): Array<SignRsp?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
