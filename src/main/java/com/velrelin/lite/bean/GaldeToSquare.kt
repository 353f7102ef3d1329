/*
 * Holds two lists of PkInfo, invitations and currently, and moves them through a Parcel.
 * writeToParcel writes each list as a count followed by that many PkInfo records, and CREATOR
 * reads them back in the same order, so the two sides must stay in step.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Data encapsulation for PK square list.
 */
@Keep
data class GaldeToSquare(
    val invitations: List<PkInfo> = arrayListOf(),
    val currently: List<PkInfo> = arrayListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldeToSquare> = object : Parcelable.Creator<GaldeToSquare> {
            override fun newArray(size: Int): Array<GaldeToSquare?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): GaldeToSquare {
                // Reads invitations first, then currently; for example, a parcel holding 2, two
                // records, then 0 rebuilds two invitations and an empty currently list.
                return GaldeToSquare(ArrayList<PkInfo>().apply {
                    repeat(source.readInt()) {
                        add(PkInfo.CREATOR.createFromParcel(source))
                    }
                }, ArrayList<PkInfo>().apply {
                    repeat(source.readInt()) {
                        add(PkInfo.CREATOR.createFromParcel(source))
                    }
                })
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(invitations.size)
        invitations.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(currently.size)
        currently.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
