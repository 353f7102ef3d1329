/*
 * Holds the two lists of a recommend response, friends and rooms, and parcels them by handing each
 * element to GaldeToRecommendFriend. createFromParcel mirrors writeToParcel step by step, so the
 * two must change together.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GaldeToRecommendRsp(
    val friend_list: MutableList<GaldeToRecommendFriend> = mutableListOf(),
    val room_list: MutableList<GaldeToRecommendFriend> = mutableListOf()
) : Parcelable {

    /**
     * Each list is a count, then its elements written inline without a class name. A reader must
     * use GaldeToRecommendFriend.CREATOR directly, friend_list before room_list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(friend_list.size)
        for (i in friend_list) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(room_list.size)
        for (i in room_list) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GaldeToRecommendRsp> {
        override fun createFromParcel(parcel: Parcel): GaldeToRecommendRsp {
            // Reads a count, then that many entries. For 2 friends and 1 room, the parcel holds 2,
            // then two ten-value records, then 1, then one record.
            var num = parcel.readInt()
            // The count sizes the list up front. It comes from a size written by writeToParcel, so
            // it is zero or more.
            val friendList = ArrayList<GaldeToRecommendFriend>(num)
            for (i in 0 until num) {
                friendList.add(GaldeToRecommendFriend.CREATOR.createFromParcel(parcel))
            }
            num = parcel.readInt()
            val roomList = ArrayList<GaldeToRecommendFriend>(num)
            for (i in 0 until num) {
                roomList.add(GaldeToRecommendFriend.CREATOR.createFromParcel(parcel))
            }
            return GaldeToRecommendRsp(friendList, roomList)
        }

        override fun newArray(size: Int): Array<GaldeToRecommendRsp?> {
            return arrayOfNulls(size)
        }
    }
}
