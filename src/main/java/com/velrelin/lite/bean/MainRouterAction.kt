/*
 * Carries a jump type code and an optional parameter through a Parcel; CREATOR reads the int and
 * then the string in the same order writeToParcel wrote them.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MainRouterAction(
    val jump_type: Int = 0,
    val jump_param: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jump_type)
        dest.writeString(jump_param)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainRouterAction> {
            override fun createFromParcel(parcel: Parcel): MainRouterAction {
                val jump_type = parcel.readInt()
                // A null jump_param comes back as null rather than the empty default, because the
                // constructor receives whatever value was read.
                val jump_param = parcel.readString()
                return MainRouterAction(jump_type, jump_param)
            }

            override fun newArray(size: Int): Array<out MainRouterAction?> {
                return arrayOfNulls(size)
            }

        }
    }
}
