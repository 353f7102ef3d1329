/*
 * Describes one supporter entry, with Gson mapping user_id and support_point from JSON and the
 * other fields by property name. Every text value, including score and rank, is a nullable String,
 * and rank_hint is an Int that defaults to 0 when absent.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PKSupporter(
    @SerializedName("user_id")
    val userId: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val score: String? = null,
    @SerializedName("support_point")
    val supportPoint: String? = null,
    val rank: String? = null,
    val user_no: String? = null,
    val rank_hint: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The seven strings and the int are written in declaration order, and createFromParcel
        // passes its reads to the constructor by position. Adding or reordering a field therefore
        // means changing both methods together.
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(score)
        parcel.writeString(supportPoint)
        parcel.writeString(rank)
        parcel.writeString(user_no)
        parcel.writeInt(rank_hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKSupporter> {
        override fun createFromParcel(parcel: Parcel): PKSupporter {
            return PKSupporter(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PKSupporter?> {
            return arrayOfNulls(size)
        }
    }
}
