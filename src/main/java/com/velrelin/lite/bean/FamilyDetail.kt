/*
 * Bundles a family's details into one Parcelable: banners, family info, leader, two monthly
 * incomes, today's income, treasure chest and daily task. writeToParcel and the Parcel constructor
 * walk the fields in the same fixed order, and each nested object uses its own writeToParcel and
 * CREATOR. Adding or moving a field therefore needs the same change on both sides.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FamilyDetail(
    val banner_info: MutableList<FamilyBannerInfo> = mutableListOf(),
    val family_info: FamilyInfoInDetail? = null,
    val leader_info: FamilyLeaderInfo? = null,
    val family_month_income: MonthIncome? = null,
    val month_income: MonthIncome? = null,
    val today_income: TodayIncome? = null,
    val family_treasure_chest_info: FamilyTreasureChestInfo? = null,
    val family_task_info: FamilyDailyTask? = null,
) : Parcelable {
    // banners: size then each banner; every other field: presence flag then the value
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { FamilyBannerInfo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FamilyInfoInDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FamilyLeaderInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MonthIncome.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MonthIncome.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TodayIncome.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FamilyTreasureChestInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FamilyDailyTask.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The banner list is non-null, so it gets a count but no presence flag. With three banners and
     * only leader_info set, the output is 3, three banners, 0, 1, the leader, then five 0s.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banner_info.size)
        for (info in banner_info) {
            info.writeToParcel(parcel, flags)
        }
        if (family_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            family_info.writeToParcel(parcel, flags)
        }
        if (leader_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leader_info.writeToParcel(parcel, flags)
        }
        // family_month_income and month_income share the MonthIncome type, so only their position
        // in the parcel tells them apart when read back.
        if (family_month_income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            family_month_income.writeToParcel(parcel, flags)
        }
        if (month_income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            month_income.writeToParcel(parcel, flags)
        }
        if (today_income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            today_income.writeToParcel(parcel, flags)
        }
        if (family_treasure_chest_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            family_treasure_chest_info.writeToParcel(parcel, flags)
        }
        // FamilyDailyTask writes its own fields and user list right here, so its layout becomes
        // part of this parcel's layout.
        if (family_task_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            family_task_info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a FamilyDetail from a parcel and allocate typed arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<FamilyDetail> {
        override fun createFromParcel(parcel: Parcel): FamilyDetail {
            return FamilyDetail(parcel)
        }

        override fun newArray(size: Int): Array<FamilyDetail?> {
            return arrayOfNulls(size)
        }
    }
}
