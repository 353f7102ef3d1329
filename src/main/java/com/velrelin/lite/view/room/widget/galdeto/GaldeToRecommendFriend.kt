/*
 * Describes one recommended friend or room entry that can be parceled and shown in a multi-type
 * list, where itemType selects the row layout. Only the ten constructor values travel through the
 * parcel, written and read in the same order.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class GaldeToRecommendFriend(
    var invite_status: Int = 0,
    var online_num: Int = 0,
    var room_id: Int = 0,
    var room_name: String = "",
    var room_avatar: String = "",
    var room_number: String = "",
    var seat_number: Int = 0,
    val nickname: String = "",
    var avatar: String = "",
    override val itemType: Int = 0,
) : Parcelable, MultiItemEntity {
    /**
     * These three body properties are not written by writeToParcel, so a copy made by
     * createFromParcel has them at 0, false and 0. The data class equals and copy also ignore
     * them.
     */
    var type: Int = 0
    var is_friend: Boolean = false
    var pk_type = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invite_status)
        parcel.writeInt(online_num)
        parcel.writeInt(room_id)
        parcel.writeString(room_name)
        parcel.writeString(room_avatar)
        parcel.writeString(room_number)
        parcel.writeInt(seat_number)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GaldeToRecommendFriend> {
        /**
         * Each !! throws NullPointerException if a null string is read; writeToParcel writes only
         * the non-null String fields, so a parcel it produced yields no nulls here.
         */
        override fun createFromParcel(parcel: Parcel): GaldeToRecommendFriend {
            return GaldeToRecommendFriend(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GaldeToRecommendFriend?> {
            return arrayOfNulls(size)
        }
    }
}
