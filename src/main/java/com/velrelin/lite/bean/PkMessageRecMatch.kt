/*
 * Carries one PK match record (its ids, region, current and end timestamps and participating
 * users) and flattens it into an Android Parcel by hand. writeToParcel writes five scalar fields,
 * then a user count followed by each user's own parcel data. CREATOR.createFromParcel reads the
 * same fields in the same order, so a field added or moved in one method must be mirrored in the
 * other.
 */
package com.velrelin.lite.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PkMessageRecMatch(
        val pk_id: Int = 0,
        val room_id: Int = 0,//房间id
        val region: Int = 0,
        val current_time: Long = 0,//当前时间戳
        val end_time: Long = 0,//结束时间戳
        val pk_users: MutableList<PkMessagePkUser> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pk_id)
        parcel.writeInt(room_id)
        parcel.writeInt(region)
        parcel.writeLong(current_time)
        parcel.writeLong(end_time)
        // The count tells createFromParcel how many users to read back; an empty list writes 0 and
        // comes back as an empty list.
        parcel.writeInt(pk_users.size)
        pk_users.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkMessageRecMatch> {
        override fun createFromParcel(parcel: Parcel): PkMessageRecMatch {

            val pk_id = parcel.readInt()
            val room_id = parcel.readInt()
            val region = parcel.readInt()
            val current_time = parcel.readLong()
            val end_time = parcel.readLong()
            val pk_user_size = parcel.readInt()
            val pk_users: MutableList<PkMessagePkUser> = mutableListOf()
            for (i in 0 until pk_user_size) {
                // Each user is rebuilt by the PkMessagePkUser Parcelable creator, which consumes
                // exactly the bytes that user's writeToParcel wrote.
                val item = parcelableCreator<PkMessagePkUser>().createFromParcel(parcel)
                pk_users.add(item)
            }

            return PkMessageRecMatch(pk_id, room_id, region, current_time, end_time, pk_users)

        }

        override fun newArray(size: Int): Array<PkMessageRecMatch?> {

            return arrayOfNulls(size)
        }
    }
}
