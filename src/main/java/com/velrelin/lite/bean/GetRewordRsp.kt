/*
 * Holds one Long golds value, written to a Parcel as a single long and read back by CREATOR. It is
 * a plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class GetRewordRsp(
    val golds:Long,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(golds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRewordRsp> {
        override fun createFromParcel(parcel: Parcel): GetRewordRsp {
            return GetRewordRsp(
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<GetRewordRsp?> {
            return arrayOfNulls(size)
        }
    }
}
