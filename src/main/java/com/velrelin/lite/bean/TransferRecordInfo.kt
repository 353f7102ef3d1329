/*
 * Holds one transfer record and parcels it as two longs, an int and a string, which the Parcel
 * constructor reads back in that order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransferRecordInfo(
    val add_time: Long = 0,
    val money: Long = 0,
    val other_id: Int = 0,
    val user_no: String = "",
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.readString()!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(add_time)
        writeLong(money)
        writeInt(other_id)
        writeString(user_no)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferRecordInfo> =
            object : Parcelable.Creator<TransferRecordInfo> {
                override fun createFromParcel(source: Parcel): TransferRecordInfo =
                    TransferRecordInfo(source)

                override fun newArray(size: Int): Array<TransferRecordInfo?> = arrayOfNulls(size)
            }
    }
}
