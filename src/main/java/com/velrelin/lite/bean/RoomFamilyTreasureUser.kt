/*
 * Holds one user's gold, id, number and nickname, and writes them to and reads them from a Parcel.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomFamilyTreasureUser(
	var gold: Long = 0,
	var user_id: Int = 0,
	var user_no: String? = "",
	var nickname: String? = ""
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * There is no length marker, so when a RoomFamilyTreasureResult embeds this object the read
	 * must consume exactly these four values in this order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeLong(gold)
			writeInt(user_id)
			writeString(user_no)
			writeString(nickname)
		}
	}

	companion object CREATOR: Parcelable.Creator<RoomFamilyTreasureUser> {
		override fun createFromParcel(parcel: Parcel): RoomFamilyTreasureUser {
			return parcel.run {
				RoomFamilyTreasureUser(
					readLong(),
					readInt(),
					readString(),
					readString()
				)
			}
		}

		override fun newArray(size: Int): Array<RoomFamilyTreasureUser?> {
			return arrayOfNulls(size)
		}
	}
}
