/*
 * Holds a family's truncate settings, usage counts and prize pool, plus a list of Long values. It
 * parcels them as seven scalars followed by a length-prefixed list. The Parcel constructor and
 * writeToParcel must agree on that order, including the Int/Long type of each slot.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyTruncate(
    val use_number: Int = 0,
    val use_ip_number: Int = 0,
    val use_family_number: Int = 0,
    //战队等级
    val family_level: Int = 0,
    //		每块代价	family_truncate_gold
    val family_truncate_gold: Long = 0L,
    //当前拥有奖池
    val total_prize_pool: Long = 0L,
    //总块数
    val family_truncate_number: Int = 0,
    val family_truncate_numeric: MutableList<Long> = ArrayList()
) : Parcelable {
    /**
     * The list is rebuilt from its own size prefix, not from family_truncate_number, so the two
     * counts are not tied together here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        mutableListOf<Long>().also { ar ->
            val len = parcel.readInt()
            for (i in 0 until len) {
                ar.add(parcel.readLong())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(use_number)
        parcel.writeInt(use_ip_number)
        parcel.writeInt(use_family_number)
        parcel.writeInt(family_level)
        parcel.writeLong(family_truncate_gold)
        parcel.writeLong(total_prize_pool)
        parcel.writeInt(family_truncate_number)
        // The size goes first so the reader knows how many Longs follow. For example, the list [5,
        // 10] is written as Int 2, Long 5, Long 10, and an empty list as Int 0 alone.
        parcel.writeInt(family_truncate_numeric.size)
        for (item in family_truncate_numeric) {
            parcel.writeLong(item)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyTruncate> {
        override fun createFromParcel(parcel: Parcel): FamilyTruncate {
            return FamilyTruncate(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTruncate?> {
            return arrayOfNulls(size)
        }
    }

}
