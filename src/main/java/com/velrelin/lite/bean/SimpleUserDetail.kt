/*
 * Holds a user's summary fields in a Parcelable data class whose defaults allow an empty instance.
 * writeToParcel writes all fifteen fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two lists must always change together or every later field
 * is misread.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SimpleUserDetail(
    val user_id: Int = 0,
    val user_no: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val sex: Int = 0,
    var role: Int = 0,
    val country_url: String = "",
    val active: Int = 0,
    val wealth: Int = 0,
    val charm: Int = 0,
    val svip: Int = 0,
    val vip: Int = 0,
    val vip_time: Long = 0L,
    val on_seat: Int = 0,
    val is_number: Int = 0
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a parcel holding a null string at one of
     * these positions throws instead of yielding the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(user_no)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeInt(role)
        parcel.writeString(country_url)
        parcel.writeInt(active)
        parcel.writeInt(wealth)
        parcel.writeInt(charm)
        parcel.writeInt(svip)
        parcel.writeInt(vip)
        // vip_time is the only long, so this writeLong must stay paired with the readLong in the
        // same position of the constructor.
        parcel.writeLong(vip_time)
        parcel.writeInt(on_seat)
        parcel.writeInt(is_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when is_number equals 2; 0, 1 or any other value gives false.
     */
    val isNiceNum: Boolean
        get() = is_number == 2

    companion object CREATOR : Parcelable.Creator<SimpleUserDetail> {
        override fun createFromParcel(parcel: Parcel): SimpleUserDetail {
            return SimpleUserDetail(parcel)
        }

        override fun newArray(size: Int): Array<SimpleUserDetail?> {
            return arrayOfNulls(size)
        }
    }
}
