/*
 * Carries two URL strings and a list of avatar strings across Android components as a Parcelable,
 * with writeToParcel and CREATOR mirroring one field order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FamilyInfoActivityInfo (
    val show_url: String = "",
    val jump_url: String = "",
    val avatar_list: List<String> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Order is show_url, jump_url, avatar_list, and reading must match it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(show_url)
        writeString(jump_url)
        writeStringList(avatar_list)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FamilyInfoActivityInfo> {

            override fun createFromParcel(source: Parcel): FamilyInfoActivityInfo = source.run {
                // The non-null assertions hold because every field is non-null when written.
                FamilyInfoActivityInfo(
                    readString()!!,
                    readString()!!,
                    createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<FamilyInfoActivityInfo?> = arrayOfNulls(size)
        }
    }
}
