/*
 * Parcelable response for a room's support state, holding admin members and an optional config.
 * admins() and creator() split admin_list by role. clientStatus() turns the server status, is_get,
 * the config and whether the list is empty into a display state. writeToParcel and the private
 * Parcel constructor must keep the same field order, with a presence int before the config and a
 * count before the members.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//房间宠房
@Keep
data class RoomSupportRes(
    var status: String = "",
    var is_get: Boolean = false,
    val visitors: Long = 0,//房间访客数
    val room_number: String = "",//房间靓号
    @SerializedName("prev_cost") val lastWeeklyCost: Double = 0.0,//上周消耗
    @SerializedName("week_cost") val thisWeeklyCost: Double = 0.0,//本周消耗
    @SerializedName("room_support_config")
    val roomSupportConfig: RoomSupportConfig? = RoomSupportConfig(),
    val admin_list: MutableList<RoomSupportMember> = mutableListOf()
) : Parcelable {

    /**
     * Returns a new list, so callers can't change admin_list through it; a member whose role is
     * neither 1 nor 2 shows up in neither this nor creator().
     */
    fun admins(): List<RoomSupportMember> {
        val list: MutableList<RoomSupportMember> = mutableListOf()
        for (member in admin_list) {
            if (member.role == 1) list.add(member)
        }
        return list
    }

    /**
     * Returns the first role 2 member, or null when there is none.
     */
    fun creator(): RoomSupportMember? {
        for (member in admin_list) {
            if (member.role == 2) return member
        }
        return null
    }


    //客户端显示判断
    fun clientStatus(): String {
        // For example, status "Receive" with is_get false gives "Un_Apply" on an empty list and
        // "Receive" otherwise; any status other than "Apply" or "Receive" gives "Un_Apply".
        return when (status) {
            "Apply" -> {
                if (admin_list.isEmpty()) "Apply"
                else "Applying"
            }
            "Receive" ->
                if (is_get) {
                    if (roomSupportConfig != null) "Received"
                    else "Un_Received"
                } else {
                    if (admin_list.isEmpty()) "Un_Apply"
                    else "Receive"
                }
            else -> "Un_Apply"
        }
    }


    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else RoomSupportConfig.CREATOR.createFromParcel(parcel),
        mutableListOf<RoomSupportMember>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(RoomSupportMember.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(if (is_get) 1 else 0)
        parcel.writeLong(visitors)
        parcel.writeString(room_number)
        parcel.writeDouble(lastWeeklyCost)
        parcel.writeDouble(thisWeeklyCost)
        // Writes 1 or 0 first so the reader knows whether config bytes follow; reading without
        // this flag would misalign every later field.
        if (roomSupportConfig == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            roomSupportConfig.writeToParcel(parcel, flags)
        }
        parcel.writeInt(admin_list.size)
        for (model in admin_list) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomSupportRes> {
            override fun createFromParcel(parcel: Parcel): RoomSupportRes {
                return RoomSupportRes(parcel)
            }

            override fun newArray(size: Int): Array<RoomSupportRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
