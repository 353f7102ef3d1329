/*
 * Parcelable banner with no state: writing puts nothing into the parcel and reading builds a fresh
 * empty instance, so passing one through a Parcel carries no data.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A banner on the family detail page.
 */
@Keep
class FamilyBannerInfo() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyBannerInfo> {
        override fun createFromParcel(parcel: Parcel): FamilyBannerInfo {
            return FamilyBannerInfo()
        }

        override fun newArray(size: Int): Array<FamilyBannerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
