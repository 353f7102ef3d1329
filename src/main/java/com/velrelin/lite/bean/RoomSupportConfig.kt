/*
 * Carries room support settings: an admin count, a level and two Double amounts. Gson fills them
 * from JSON through the SerializedName keys, and the class is passed between Android components as
 * a Parcel.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomSupportConfig(
    @SerializedName(value = "admin_number")
    val adminNumber: Int = 0,
    val level: Int = 0,
    val admin: Double = 0.0,
    @SerializedName(value = "room_owner")
    val roomOwner: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSupportConfig> = object : Parcelable.Creator<RoomSupportConfig> {
            override fun newArray(size: Int): Array<RoomSupportConfig?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): RoomSupportConfig {
                // Reads two Ints and two Doubles in exactly the order writeToParcel writes them;
                // swapping adminNumber and level would give wrong values and raise no error.
                return RoomSupportConfig(
                    adminNumber = source.readInt(), level = source.readInt(),
                    admin = source.readDouble(), roomOwner = source.readDouble()
                )
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adminNumber)
        dest.writeInt(level)
        dest.writeDouble(admin)
        dest.writeDouble(roomOwner)
    }
}
