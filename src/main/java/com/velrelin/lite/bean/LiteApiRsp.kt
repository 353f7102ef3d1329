/*
 * Holds arrays of base and socket API addresses plus optional h5 and official URLs, and flattens
 * them into a Parcel in declaration order for CREATOR to rebuild.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiteApiRsp(
    val base_api: Array<String> = arrayOf(),
    val socket_api: Array<String> = arrayOf(),
    val h5_api: String? = null,
    val official_url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(base_api)
        parcel.writeStringArray(socket_api)
        parcel.writeString(h5_api)
        parcel.writeString(official_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteApiRsp> {
            override fun createFromParcel(parcel: Parcel): LiteApiRsp {
                // Arguments are read positionally in the order writeToParcel wrote them: two
                // string arrays, then two nullable strings, which readString returns as null when
                // null was written.
                return LiteApiRsp(
                    parcel.createStringArray()!!,
                    parcel.createStringArray()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LiteApiRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
