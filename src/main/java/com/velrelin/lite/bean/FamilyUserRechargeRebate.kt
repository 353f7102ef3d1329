/*
 * Holds one family recharge rebate (who recharged, the recharged and rewarded gold, when, and a
 * status and type) and makes it a Parcelable. Fields are written and read back in declaration
 * order: three Ints, two Strings, three Longs, then two Ints. Reordering one side alone shifts
 * every later value into the wrong field.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyUserRechargeRebate(
    val id: Int = 0,

    val family_id: Int = 0,

    val user_id: Int = 0,

    val avatar: String = "",

    val nickname: String = "",

    val reward_gold: Long = 0L,

    val recharge_gold: Long = 0L,

    val add_time: Long = 0L,

    var status: Int = 0,

    var type: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyUserRechargeRebate> = object : Parcelable.Creator<FamilyUserRechargeRebate> {
            override fun createFromParcel(source: Parcel): FamilyUserRechargeRebate {
                // status and type are read last, matching the two final writeInt calls, so the
                // copy gets the values both var fields held when the parcel was written.
                return FamilyUserRechargeRebate(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<FamilyUserRechargeRebate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.family_id)
        dest.writeInt(this.user_id)
        dest.writeString(this.avatar)
        dest.writeString(this.nickname)
        dest.writeLong(this.reward_gold)
        dest.writeLong(this.recharge_gold)
        dest.writeLong(this.add_time)
        dest.writeInt(this.status)
        dest.writeInt(this.type)
    }
}
