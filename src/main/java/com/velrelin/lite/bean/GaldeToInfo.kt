/*
 * Holds two optional PkInfo values, one for matching and one for an active PK, and writes them to
 * and reads them from a Parcel.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GaldeToInfo(
	val currently_match: PkInfo?, //匹配中
	val currently_room_pk: PkInfo? //PK中
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			// Each field is preceded by an int flag, 0 for null and 1 for present, so the reader
			// knows whether a PkInfo body follows.
			if (null == currently_match) {
				writeInt(0)
			} else {
				writeInt(1)
				currently_match.writeToParcel(this, flags)
			}
			if (null == currently_room_pk) {
				writeInt(0)
			} else {
				writeInt(1)
				currently_room_pk.writeToParcel(this, flags)
			}
		}
	}

	companion object CREATOR: Parcelable.Creator<GaldeToInfo> {
		override fun createFromParcel(parcel: Parcel): GaldeToInfo {
			return parcel.run {
				// Reads flag then body in write order, match first; any nonzero flag counts as
				// present.
				GaldeToInfo(
					if (0 == readInt()) null else PkInfo.CREATOR.createFromParcel(this),
					if (0 == readInt()) null else PkInfo.CREATOR.createFromParcel(this))
			}
		}

		override fun newArray(size: Int): Array<GaldeToInfo?> {
			return arrayOfNulls(size)
		}
	}
}
