/*
 * Holds a treasure type and an optional list of GoldConfig entries, and parcels them. A leading
 * flag int separates a null list (0) from a present one (1). A present list is followed by its
 * size and then each GoldConfig written by its own writeToParcel. treasure_type always comes last.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServerTreasureConfig(
    val gold_config: List<GoldConfig>? = ArrayList(),
    val treasure_type: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = gold_config
        // A null list writes only the flag 0. An empty list writes 1 then 0. The two therefore
        // read back differently: null versus an empty ArrayList.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                // Each item's writeToParcel must write exactly what GoldConfig.CREATOR reads back.
                // Otherwise every later value, treasure_type included, is read from the wrong
                // position.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(treasure_type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerTreasureConfig> {
            override fun createFromParcel(parcel: Parcel): ServerTreasureConfig {
                // Any non-zero flag is treated as a present list.
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GoldConfig>(size).apply {
                        for (i in 0 until size) {
                            add(GoldConfig.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // The list is read before this call, so treasure_type comes from the final int,
                // matching writeToParcel.
                return ServerTreasureConfig(
                    gold_config = list,
                    treasure_type = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ServerTreasureConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
