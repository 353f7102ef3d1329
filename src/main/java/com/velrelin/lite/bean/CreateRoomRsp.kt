/*
 * Maps a JSON response onto roomId and roomNumber through Gson's SerializedName keys and makes the
 * result Parcelable, writing and reading the two fields in matching order.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateRoomRsp(
    @SerializedName("room_id") val roomId:Int = 0,
    @SerializedName("room_number") val roomNumber:String? = ""
) : Parcelable {
    /**
     * Reads the Int, then the nullable String, in the order writeToParcel uses, so a null
     * roomNumber survives the round trip; CREATOR delegates here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomId)
        parcel.writeString(roomNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateRoomRsp> {
        override fun createFromParcel(parcel: Parcel): CreateRoomRsp {
            return CreateRoomRsp(parcel)
        }

        override fun newArray(size: Int): Array<CreateRoomRsp?> {
            return arrayOfNulls(size)
        }
    }
}
