/*
 * Carries one prize record that Gson fills from JSON by the annotated key names and that can be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must list the six fields in the same order, because a Parcel stores values by position only.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GaldeToPrize(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("room_id")
    var roomId: Int = 0,
    var price: Long = 0,
    @SerializedName("prop_url")
    val propUrl: String? = null,
    val number: Int = 0,
    @SerializedName("gift_name")
    val giftName: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(roomId)
        parcel.writeLong(price)
        parcel.writeString(propUrl)
        parcel.writeInt(number)
        parcel.writeString(giftName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GaldeToPrize> {
        /**
         * Values are read back in write order straight into the constructor; readString may return
         * null, which the nullable String fields accept.
         */
        override fun createFromParcel(parcel: Parcel): GaldeToPrize {
            return GaldeToPrize(
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GaldeToPrize?> {
            return arrayOfNulls(size)
        }
    }
}
