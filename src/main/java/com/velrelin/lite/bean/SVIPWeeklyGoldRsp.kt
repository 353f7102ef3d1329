/*
 * Stores a weekly gold response, made of a receive status and a map of gold amounts keyed by
 * string. It is carried across a Parcel as the status, then the entry count, then each key and its
 * value, and createFromParcel mirrors that sequence.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SVIPWeeklyGoldRsp(
    var receive_status: Int = 2,
    val gold_list: Map<String, Long>
) : Parcelable {

    /**
     * Not a constructor property, so it is not parceled and comes back as 0.
     */
    var self_svip = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(receive_status)
        dest.writeInt(gold_list.size)
        gold_list.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeLong(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SVIPWeeklyGoldRsp> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SVIPWeeklyGoldRsp {
                val receive_status = parcel.readInt()
                // Must be read before the pairs. An empty map writes 0 and reads back as an empty
                // LinkedHashMap.
                val size = parcel.readInt()
                val gold_list = LinkedHashMap<String?, Long>(size)
                repeat(size) {
                    gold_list[parcel.readString()] = parcel.readLong()
                }
                // Positional arguments follow constructor order: receive_status, then gold_list.
                return SVIPWeeklyGoldRsp(receive_status, gold_list as Map<String, Long>)
            }

            override fun newArray(size: Int): Array<SVIPWeeklyGoldRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
