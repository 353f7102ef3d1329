/*
 * Holds a treasure chest's level, gold, score, next score and open time, and parcels them in the
 * fixed order Int, Long, Float, Long, Long. Gson fills left_open_time from the JSON key
 * "timestamp" rather than from the property name.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FamilyTreasureChestInfo(
    val level: Int = 0,
    val gold: Long = 0L,
    val score: Float = 0f,
    val next_score: Long = 0L,
    @SerializedName("timestamp")
    val left_open_time: Long = 0L
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * A new field must be written here and read in the Parcel constructor at the same position.
     * Otherwise every later value is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeLong(gold)
        parcel.writeFloat(score)
        parcel.writeLong(next_score)
        parcel.writeLong(left_open_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyTreasureChestInfo> {
        override fun createFromParcel(parcel: Parcel): FamilyTreasureChestInfo {
            return FamilyTreasureChestInfo(parcel)
        }

        override fun newArray(size: Int): Array<FamilyTreasureChestInfo?> {
            return arrayOfNulls(size)
        }
    }

}
