/*
 * Holds the supporter list and the current user's own supporter entry, filled from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images of each other. Each nullable field is preceded
 * by a 0/1 flag, the list also carries its size, and each entry is written and read by
 * PKSupporter's own parcel methods in the same order.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PKSupportInfo(
    @SerializedName("support_list")
    val supportList: List<PKSupporter>? = null,
    @SerializedName("my_info")
    val myInfo: PKSupporter? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 每个可空字段前写入 0/1 标记
        val list = supportList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes right after the flag so the reader knows how many supporter records
            // follow. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(list.size)
            for (supporter in list) {
                supporter.writeToParcel(parcel, flags)
            }
        }
        val info = myInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKSupportInfo> {
        override fun createFromParcel(parcel: Parcel): PKSupportInfo {
            val list: ArrayList<PKSupporter>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly size records. With size 0 the loop body never runs.
                while (i != size) {
                    list.add(PKSupporter.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // myInfo is read after the list, matching the write order, and a nonzero flag means
            // one supporter record follows.
            val supporter = if (parcel.readInt() != 0) PKSupporter.CREATOR.createFromParcel(parcel) else null
            return PKSupportInfo(list, supporter)
        }

        override fun newArray(size: Int): Array<PKSupportInfo?> {
            return arrayOfNulls(size)
        }
    }
}
