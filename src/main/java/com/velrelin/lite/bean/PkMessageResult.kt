/*
 * Holds a PK outcome (the user list, the winning user id and the pk id) and parcels it by hand,
 * writing the user list first as a count plus each user's data, then the two ints.
 */
package com.velrelin.lite.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PkMessageResult(
        val pk_users: MutableList<PkMessagePkUser> = arrayListOf(),
        val win_user_id: Int = 0,//获胜用户id
        val pk_id: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pk_users.size)
        pk_users.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(win_user_id)
        parcel.writeInt(pk_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkMessageResult> {
        override fun createFromParcel(parcel: Parcel): PkMessageResult {
            // Reads mirror writeToParcel's order: the size, then that many users, then win_user_id
            // and pk_id; reading the ints first would misread the user bytes.
            val pk_users: MutableList<PkMessagePkUser> = mutableListOf()
            val size = parcel.readInt()
            for (i in 0 until size) {
                val item = parcelableCreator<PkMessagePkUser>().createFromParcel(parcel)
                pk_users.add(item)
            }
            val win_user_id = parcel.readInt()
            val pk_id = parcel.readInt()
            return PkMessageResult(pk_users, win_user_id, pk_id)
        }

        override fun newArray(size: Int): Array<PkMessageResult?> {

            return arrayOfNulls(size)
        }
    }
}
