/*
 * Holds a gift response and sends it through a Parcel: a total price, a receive flag, and a map of
 * gold amounts keyed by string. The map is written as a count followed by key and value pairs, and
 * createFromParcel reads that same sequence back into an insertion-ordered map.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SVIPOfficialGiftRsp(
    val total_price: Long = 0,
    var receive: Int = 1,
    val gold_list: Map<String, Long>
) : Parcelable {

    /**
     * Declared outside the constructor, so it is not parceled and reads back as 0. It is also left
     * out of equals, hashCode, copy and toString.
     */
    var self_svip = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(total_price)
        dest.writeInt(receive)
        // The count comes first so the reader knows how many pairs follow. A two-entry map writes
        // 2, then key, value, key, value.
        dest.writeInt(gold_list.size)
        gold_list.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeLong(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SVIPOfficialGiftRsp> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SVIPOfficialGiftRsp {
                val total_price = parcel.readLong()
                val receive = parcel.readInt()
                val size = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written, which is the
                // iteration order of the source map.
                val gold_list = LinkedHashMap<String?, Long>(size)
                repeat(size) {
                    gold_list[parcel.readString()] = parcel.readLong()
                }
                return SVIPOfficialGiftRsp(
                    total_price = total_price,
                    receive = receive,
                    gold_list = gold_list as Map<String, Long>
                )
            }

            override fun newArray(size: Int): Array<SVIPOfficialGiftRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
