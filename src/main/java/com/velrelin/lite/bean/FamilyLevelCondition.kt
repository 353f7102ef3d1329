/*
 * Carries a family level's admin count, member count, experience and prize-pool figures as a
 * Parcelable laid out as four ints, two longs, then one int.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**家族等级信息*/
@Keep
data class FamilyLevelCondition(
    /**管理员*/
    val admin_ship: Int = 0,
    val id: Int = 0,
    /**家族等级*/
    val level: Int = 0,
    /**家族成员数量*/
    val member_ship: Int = 0,
    /**家族经验值*/
    val point: Long = 0L,
    /**总奖池*/
    val total_prize_pool: Long = 0L,
    /**奖池截止人数*/
    val truncate_number: Int = 0
) : Parcelable {
    /**
     * Reads must match writeToParcel's order, because a mismatch, such as reading the Long point
     * as an Int, shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    /**
     * The order here defines the layout that the Parcel constructor expects.
     */
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeInt(admin_ship)
        p.writeInt(id)
        p.writeInt(level)
        p.writeInt(member_ship)
        p.writeLong(point)
        p.writeLong(total_prize_pool)
        p.writeInt(truncate_number)
    }

    companion object CREATOR : Parcelable.Creator<FamilyLevelCondition> {
        override fun createFromParcel(p: Parcel) = FamilyLevelCondition(p)
        override fun newArray(s: Int) = arrayOfNulls<FamilyLevelCondition>(s)
    }
}
