/*
 * Holds a gift reward with an image url, a gold amount, a valid_time and a reward_type, parcelled
 * as String, Long, Long, Int in that order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * valid_time has no default, so Kotlin generates no no-arg constructor, and every caller, the
 * parcel reader included, must supply it.
 */
@Keep
data class GarteViaGift(
    val url: String = "",

    val gold: Long = 0L,

    val valid_time: Long,

    val reward_type: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarteViaGift> = object : Parcelable.Creator<GarteViaGift> {
            override fun createFromParcel(source: Parcel): GarteViaGift {
                return GarteViaGift(
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<GarteViaGift?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags are ignored; every field is written as a plain value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
        dest.writeLong(this.gold)
        dest.writeLong(this.valid_time)
        dest.writeInt(this.reward_type)
    }
}
