/*
 * Carries an income total and a list of FamilyUserRechargeRebate entries through a Parcel, writing
 * the income, then the list size, then each entry, and reading them back in the same order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserRechargeRebateRsp(
    val income: Long = 0L,
    val list: MutableList<FamilyUserRechargeRebate> = arrayListOf()
) : Parcelable {
    /**
     * The count written by writeToParcel sets how many entries are read, and a count of 0 gives an
     * empty list. Each entry is rebuilt by FamilyUserRechargeRebate's creator, so that class must
     * read back exactly what its writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), arrayListOf<FamilyUserRechargeRebate>().apply {
         val count = parcel.readInt()
         for (unused in 0 until count) {
             add(FamilyUserRechargeRebate.CREATOR.createFromParcel(parcel))
         }
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(income)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRechargeRebateRsp> {
        override fun createFromParcel(parcel: Parcel): UserRechargeRebateRsp {
            return UserRechargeRebateRsp(parcel)
        }

        override fun newArray(size: Int): Array<UserRechargeRebateRsp?> {
            return arrayOfNulls(size)
        }
    }
}
