/*
 * Bundles a nullable room list and a nullable user list into one Parcelable. Each list is written
 * as its own block, rooms first, and the constructor reads the blocks in that order, handing each
 * element to the creator of its element type.
 */
package com.velrelin.lite.bean.party

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeNearByRes(
    val geo_room: List<HomeGeoRoom>? = ArrayList(),
    val geo_user: List<HomeGeoUser>? = ArrayList()
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<HomeGeoRoom>(size).apply {
                // Room records come from HomeGeoRoom's creator, which must read exactly what
                // room.writeToParcel wrote, or the user block that follows is misread.
                repeat(size) { add(HomeGeoRoom.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<HomeGeoUser>(size).apply {
                repeat(size) { add(HomeGeoUser.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val rooms = geo_room
        if (rooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rooms.size)
            for (room in rooms) {
                room.writeToParcel(parcel, flags)
            }
        }
        // Users go after rooms to match the read order. With null rooms and three users, the
        // parcel holds 0, 1, 3 and then three user records.
        val users = geo_user
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeNearByRes> {
        override fun createFromParcel(parcel: Parcel): HomeNearByRes {
            return HomeNearByRes(parcel)
        }

        override fun newArray(size: Int): Array<HomeNearByRes?> {
            return arrayOfNulls(size)
        }
    }
}
