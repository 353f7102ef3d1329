/*
 * Holds a family leader's profile, ranking values and medal list as an immutable object that
 * Android can pass inside a Parcel. writeToParcel writes the scalar fields in declaration order,
 * then the medal count, then each medal's own record. The Parcel constructor reads them back in
 * exactly that sequence, so a field added, removed or retyped on one side must be changed on the
 * other too.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
/**家族队长信息*/
data class FamilyLeaderInfo(
    val nickname: String = "",
    val user_id: Int = 0,
    val user_no: String = "",
    val avatar: String = "",
    val sex: Int = 0,
    val vip: Int = 0,
    val vip_time: Long = 0,
    val charm_level: Int = 0,
    val charm_value: Long = 0,
    val contribution_level: Int = 0,
    val contribution_value: Long = 0,
    val country: Int = 0,
    val country_url: String = "",
    val is_number: Int = 0,
    val medal_info: MutableList<FamilyLeaderMedal> = mutableListOf()
) : Parcelable {
    /**
     * Each string is read with !!, so a null stored at that position throws instead of producing a
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { len ->
            ArrayList<FamilyLeaderMedal>(len).apply {
                // The count read first sets the list's capacity and how many medal records are
                // consumed: a count of 2 parses two consecutive medals, and a count of 0 gives an
                // empty list.
                repeat(len) { add(FamilyLeaderMedal.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(nickname)
        p.writeInt(user_id)
        p.writeString(user_no)
        p.writeString(avatar)
        p.writeInt(sex)
        p.writeInt(vip)
        p.writeLong(vip_time)
        p.writeInt(charm_level)
        p.writeLong(charm_value)
        p.writeInt(contribution_level)
        p.writeLong(contribution_value)
        p.writeInt(country)
        p.writeString(country_url)
        p.writeInt(is_number)
        // The size goes ahead of the medals so the reading constructor knows how many records to
        // decode.
        p.writeInt(medal_info.size)
        medal_info.forEach { it.writeToParcel(p, f) }
    }

    /**
     * The companion is named CREATOR because Parcelable requires a static creator with that name
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FamilyLeaderInfo> {
        override fun createFromParcel(p: Parcel) = FamilyLeaderInfo(p)
        override fun newArray(s: Int) = arrayOfNulls<FamilyLeaderInfo>(s)
    }
}
