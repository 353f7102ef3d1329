/*
 * Wraps an optional list of SimpleUserDetail so it can cross Android components in a Parcel,
 * writing a presence flag, a count and then each entry in turn. createFromParcel reads the same
 * layout back, so the flag and count decide how many nested details are read.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GroupSimpleMemberRes(
    val user_list: List<SimpleUserDetail>? = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then size and items
        if (user_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(user_list.size)
            for (detail in user_list) {
                // Each entry writes itself inline with no per-item flag, so SimpleUserDetail's
                // CREATOR must consume exactly what its writeToParcel produces or the next entry
                // starts at the wrong offset.
                detail.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupSimpleMemberRes> {
            override fun createFromParcel(parcel: Parcel): GroupSimpleMemberRes {
                val list: ArrayList<SimpleUserDetail>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(SimpleUserDetail.CREATOR.createFromParcel(parcel))
                    }
                }
                return GroupSimpleMemberRes(list)
            }

            override fun newArray(size: Int): Array<GroupSimpleMemberRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
