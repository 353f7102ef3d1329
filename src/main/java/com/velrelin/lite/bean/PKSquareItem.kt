/*
 * Pairs an optional PkInfo with a list item type so a multi-type adapter can choose a layout per
 * entry, and parcels both using a presence flag for the nullable part.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class PKSquareItem(val pkInfo: PkInfo? = null, override val itemType: Int) : Parcelable,
    MultiItemEntity {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PkInfo.CREATOR.createFromParcel(
            parcel
        ), parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag is written first so the Parcel constructor knows whether to read a nested
        // PkInfo before reading itemType.
        if (pkInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pkInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKSquareItem> {
        override fun createFromParcel(parcel: Parcel): PKSquareItem {
            return PKSquareItem(parcel)
        }

        override fun newArray(size: Int): Array<PKSquareItem?> {
            return arrayOfNulls(size)
        }
    }
}
