/*
 * Carries a family treasure chest event for a room, with type, chest level, room and family ids,
 * family level and name, and copies it to and from a Parcel field by field.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoomFamilyTreasureReady(
	var type: Int = 0,
	var family_treasure_chest_level: Int = 0,
	var room_id: Int = 0,
	var family_id: Int = 0,
	var family_level: Int = 0,
	var family_name: String? = ""
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Five ints then the nullable name are written in constructor order; createFromParcel reads
	 * them back by position, so any reordered or added field must change both methods together.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeInt(type)
			writeInt(family_treasure_chest_level)
			writeInt(room_id)
			writeInt(family_id)
			writeInt(family_level)
			writeString(family_name)
		}
	}

	companion object CREATOR: Parcelable.Creator<RoomFamilyTreasureReady> {
		override fun createFromParcel(parcel: Parcel): RoomFamilyTreasureReady {
			return parcel.run {
				RoomFamilyTreasureReady(
					readInt(),
					readInt(),
					readInt(),
					readInt(),
					readInt(),
					readString()
				)
			}
		}

		override fun newArray(size: Int): Array<RoomFamilyTreasureReady?> {
			return arrayOfNulls(size)
		}
	}
}
