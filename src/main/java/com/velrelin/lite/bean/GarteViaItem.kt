/*
 * Holds an item with an id, a pay_id string, two float amounts, a long gold count and a list of
 * GarteViaGift rewards, and copies it through a Parcel. CREATOR must read the fields in exactly
 * the order writeToParcel writes them, and the reward list comes last.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GarteViaItem(
    val id: Int = 0,
    @SerializedName("pay_id")
    var googlePayId: String? = "",
    val money: Float = 0F,
    val discount_money: Float = 0F,
    val worth_gold: Long = 0L,
    val reward_list: MutableList<GarteViaGift> = ArrayList()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(googlePayId)
        parcel.writeFloat(money)
        parcel.writeFloat(discount_money)
        parcel.writeLong(worth_gold)
        // Size first, then each gift written in place
        parcel.writeInt(reward_list.size)
        for (gift in reward_list) {
            gift.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GarteViaItem> {
        override fun createFromParcel(parcel: Parcel): GarteViaItem {
            // Unlike the lists in GameRecentlyListRsp, reward_list has no null flag. Its size is
            // read first, so a size of 3 reads three GarteViaGift entries in a row.
            return GarteViaItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt().let { size ->
                    ArrayList<GarteViaGift>(size).apply {
                        repeat(size) { add(GarteViaGift.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GarteViaItem?> {
            return arrayOfNulls(size)
        }
    }
}
