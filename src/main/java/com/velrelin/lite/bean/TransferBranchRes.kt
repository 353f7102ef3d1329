/*
 * Carries a list of TransferBranchInfoBean items plus three totals through a Parcel. The layout is
 * a presence flag, then the item count, then each item, then the three longs. The constructor
 * reads exactly this layout back, so a null list returns as null and an empty list returns as
 * empty.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import kotlinx.parcelize.parcelableCreator

@Keep
data class TransferBranchRes(
    val list: List<TransferBranchInfoBean>? = mutableListOf(),
    val sale_gold: Long = 0,
    val sale_money: Long = 0,
    val transfer: Long = 0,
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.let {
            val list: MutableList<TransferBranchInfoBean> = mutableListOf()
            // The stored count drives how many items are read. For example, a count of 3 rebuilds
            // three items through the parcelize creator before sale_gold is read.
            repeat(source.readInt()) {
                list.add(parcelableCreator<TransferBranchInfoBean>().createFromParcel(source))
            }
            list
        },
        source.readLong(),
        source.readLong(),
        source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (list == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
        writeLong(sale_gold)
        writeLong(sale_money)
        writeLong(transfer)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferBranchRes> =
            object : Parcelable.Creator<TransferBranchRes> {
                override fun createFromParcel(source: Parcel): TransferBranchRes =
                    TransferBranchRes(source)

                override fun newArray(size: Int): Array<TransferBranchRes?> = arrayOfNulls(size)
            }
    }
}
