/*
 * Carries one broadcast record (SVIP level, gold amount, user and room identifiers, avatar and
 * names) and flattens it into a Parcel so it can pass between Android components. writeToParcel
 * and CREATOR.createFromParcel must handle the seven fields in the same order and with the same
 * types, because the Parcel stores no field names.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SVIPOfficialGiftBroadcast(
    val svip: Int = 0,
    val gold: Long = 0,
    var user_id: Int = 0,
    var avatar: String? = "",
    var nick_name: String? = "",
    var user_no: String? = "",
    var room_id: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes in constructor order: int, long, int, three strings, int. A null string is written as
     * null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(svip)
        dest.writeLong(gold)
        dest.writeInt(user_id)
        dest.writeString(avatar)
        dest.writeString(nick_name)
        dest.writeString(user_no)
        dest.writeInt(room_id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SVIPOfficialGiftBroadcast> {
            override fun createFromParcel(parcel: Parcel): SVIPOfficialGiftBroadcast {
                // Positional arguments are read left to right, so this read order matches both the
                // constructor parameters and writeToParcel.
                return SVIPOfficialGiftBroadcast(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SVIPOfficialGiftBroadcast?> {
                return arrayOfNulls(size)
            }
        }
    }
}
