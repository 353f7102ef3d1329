/*
 * Carries a gold total and the list of bets to repeat. writeToParcel writes the gold, then a
 * presence flag, then the list size and each bet; createFromParcel reads in the same order, so a
 * null list stays null and an empty list stays empty.
 */
package com.velrelin.lite.bean.game.foodie

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FoodieRepeatBetRes(
    val gold: Double = 0.0,
    val repeat_gold_list: List<FoodieBetBean>? = ArrayList(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FoodieRepeatBetRes> {
        override fun createFromParcel(parcel: Parcel): FoodieRepeatBetRes {
            val gold = parcel.readDouble()
            // Flag 0 means null was written, and no size follows it.
            val repeatGoldList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<FoodieBetBean>(size).apply {
                    repeat(size) {
                        // Each bet comes back with default values, since FoodieBetBean parcels
                        // only a marker.
                        add(FoodieBetBean.createFromParcel(parcel))
                    }
                }
            }
            return FoodieRepeatBetRes(gold, repeatGoldList)
        }

        override fun newArray(size: Int): Array<FoodieRepeatBetRes?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(gold)
        val repeatGoldList = repeat_gold_list
        if (repeatGoldList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatGoldList.size)
            repeatGoldList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
