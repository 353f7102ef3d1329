/*
 * Holds a family treasure chest result for a room: the users with their gold, a gold total, chest
 * level, room and family ids and an end time. It writes all of this to a Parcel and rebuilds it,
 * with each user body coming from RoomFamilyTreasureUser.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomFamilyTreasureResult(
	var user_list: List<RoomFamilyTreasureUser>? = arrayListOf(),
	var sum_gold: Long = 0L,
	var family_treasure_chest_level: Int = 0,
	var room_id: Int = 0,
	var room_number: String? = "",
	var family_id: Int = 0,
	var end_time: Long = 0
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			// A null list is written as a single 0; otherwise 1, the size, then each user body, so
			// a two-user list writes 1, 2, user, user.
			if (null == user_list) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(user_list?.size!!)
				user_list?.forEach {
					it.writeToParcel(this, flags)
				}
			}
			writeLong(sum_gold)
			writeInt(family_treasure_chest_level)
			writeInt(room_id)
			writeString(room_number)
			writeInt(family_id)
			writeLong(end_time)
		}
	}

	companion object CREATOR: Parcelable.Creator<RoomFamilyTreasureResult> {
		override fun createFromParcel(parcel: Parcel): RoomFamilyTreasureResult {
			return parcel.run {
				val list: ArrayList<RoomFamilyTreasureUser>?
				if (0 == readInt()) {
					list = null
				} else {
					// The size read here fixes how many user bodies are consumed before the scalar
					// fields.
					val listSize = readInt()
					list = ArrayList(listSize)
					(0 until listSize).forEach {
						list.add(RoomFamilyTreasureUser.CREATOR.createFromParcel(this))
					}
				}
				// These scalars follow the list in the stream, so they must be read after it.
				RoomFamilyTreasureResult(
					list,
					readLong(),
					readInt(),
					readInt(),
					readString(),
					readInt(),
					readLong()
				)
			}
		}

		override fun newArray(size: Int): Array<RoomFamilyTreasureResult?> {
			return arrayOfNulls(size)
		}
	}
}
