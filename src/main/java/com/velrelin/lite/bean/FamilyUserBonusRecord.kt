/*
 * Carries one family bonus entry (family, sender and receiver ids, an avatar and nickname, a gold
 * amount and a timestamp) and makes it a Parcelable for passing between Android components.
 * writeToParcel writes the eight fields in declaration order, and CREATOR reads them back in that
 * same order, so both lists must change together.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 家族抽成收益记录
 */
@Keep
data class FamilyUserBonusRecord(
    val id: Int = 0,

    val family_id: Int = 0,

    val sender_id: Int = 0,

    val receive_id: Int = 0,

    val avatar: String = "",

    val nickname: String = "",

    val gold: Long = 0,

    val add_time: Long = 0,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyUserBonusRecord> = object : Parcelable.Creator<FamilyUserBonusRecord> {
            override fun createFromParcel(source: Parcel): FamilyUserBonusRecord {
                return FamilyUserBonusRecord(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<FamilyUserBonusRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.family_id)
        dest.writeInt(this.sender_id)
        dest.writeInt(this.receive_id)
        dest.writeString(this.avatar)
        dest.writeString(this.nickname)
        dest.writeLong(this.gold)
        dest.writeLong(this.add_time)
    }


}
