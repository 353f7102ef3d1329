/*
 * Packs six constructor properties into a Parcel and rebuilds them by position, so writeToParcel
 * and CREATOR must keep the same field order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CreateFamilyRsp(
        val family_id: Int = 0,
        val core_id: Int = 0,
        val level: Int = 0,
        val family_avatar: String = "",
        val family_name: String = "",
        val describe: String = ""
) : Parcelable {
    /**
     * The Ints go first, then the Strings. Swapping any two writes shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(family_id)
        parcel.writeInt(core_id)
        parcel.writeInt(level)
        parcel.writeString(family_avatar)
        parcel.writeString(family_name)
        parcel.writeString(describe)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateFamilyRsp> {
        override fun createFromParcel(parcel: Parcel): CreateFamilyRsp {
            // The !! on each readString turns a null string slot into a NullPointerException
            // instead of an instance.
            return CreateFamilyRsp(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreateFamilyRsp?> {
            return arrayOfNulls(size)
        }
    }
}
