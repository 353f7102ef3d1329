/*
 * Carries a gold amount, a type code, a rank and an optional list of ints across Android
 * components by flattening them into a Parcel and rebuilding them through CREATOR. A Parcel keeps
 * no field names, so writeToParcel and createFromParcel must touch the fields in the same order
 * and width.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 金币配置类
 */
@Keep
data class GoldConfig(
    val back_type: Int = 0,
    val gold: Long = 0,
    val number_list: List<Int>? = ArrayList(),
    val rank: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(back_type)
        // gold is a Long and must stay paired with readLong on the reading side, or every later
        // field is read from the wrong offset.
        dest.writeLong(gold)
        // presence flag, then size and items
        if (number_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number_list.size)
            for (number in number_list) {
                dest.writeInt(number)
            }
        }
        dest.writeInt(rank)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoldConfig> {
            override fun createFromParcel(parcel: Parcel): GoldConfig {
                val back_type = parcel.readInt()
                val gold = parcel.readLong()
                val number_list: ArrayList<Int>?
                if (parcel.readInt() == 0) {
                    number_list = null
                } else {
                    val size = parcel.readInt()
                    number_list = ArrayList(size)
                    repeat(size) {
                        number_list.add(parcel.readInt())
                    }
                }
                val rank = parcel.readInt()
                return GoldConfig(back_type, gold, number_list, rank)
            }

            override fun newArray(size: Int): Array<out GoldConfig?> {
                return arrayOfNulls(size)
            }

        }
    }

}
