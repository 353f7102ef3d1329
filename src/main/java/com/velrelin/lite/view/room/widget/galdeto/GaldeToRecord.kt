/*
 * Holds one room history entry and copies it through an Android Parcel. writeToParcel writes the
 * eight fields in constructor order, and GaldeToRecordCreator reads them back by position in the
 * same order, so any change to one side must be made to the other. CREATOR exposes the creator to
 * the framework.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 房间pk历史 item
 *
 */
@Keep
data class GaldeToRecord(
    var room_id: Int = 0,
    var type: Int = 0,
    var is_win: Int = 0,
    var name: String = "",     //  房间名
    var avatar: String = "",
    var creator: Int = 0, //  房主uid
    var create_time: Long = 0, //  创建时间
    var is_friend: Boolean = false //  是否好友关系
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(room_id)
        out.writeInt(type)
        out.writeInt(is_win)
        out.writeString(name)
        out.writeString(avatar)
        out.writeInt(creator)
        out.writeLong(create_time)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and createFromParcel turns
        // any non-zero value back into true.
        out.writeInt(if (is_friend) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldeToRecord> = GaldeToRecordCreator()
    }

    class GaldeToRecordCreator : Parcelable.Creator<GaldeToRecord> {
        override fun createFromParcel(parcel: Parcel): GaldeToRecord {
            return GaldeToRecord(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GaldeToRecord?> {
            return arrayOfNulls(size)
        }

    }
}
