/*
 * Holds one ranking entry for a user, filled from JSON through the SerializedName keys and passed
 * between Android components through a hand-written Parcel format. writeToParcel and
 * createFromParcel must handle the eight fields in the same order and with the same types, because
 * a Parcel stores no field names.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeGameRank(
    var rank: Int = 0,
    @SerializedName("nickname") var nickName: String? = "",
    @SerializedName("user_id") var userId: Int = 0,
    @SerializedName("user_no") var userNo: String? = "",
    var avatar: String? = "",
    var value: Double = 0.0,
    @SerializedName("s_vip") var svip: Int = 0,
    @SerializedName("rank_hint") var rankHint: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeGameRank> {
        /**
         * readString returns null when null was written, which is why the string fields are
         * nullable.
         */
        override fun createFromParcel(parcel: Parcel): HomeGameRank {
            return HomeGameRank(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeGameRank?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is Int, String, Int, String, String, Double, Int, Int. A new field must go in
     * the same place in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(rank)
        writeString(nickName)
        writeInt(userId)
        writeString(userNo)
        writeString(avatar)
        writeDouble(value)
        writeInt(svip)
        writeInt(rankHint)
    }
}
