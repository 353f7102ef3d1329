/*
 * Holds sign-in history values as seven ints (days, sign state, silver and gold amounts, premium
 * flag and subscription extra gold) and parcels them. writeToParcel and createFromParcel both walk
 * the fields in declaration order. Because the Parcel keeps no names, the two sequences must stay
 * aligned.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SignHistoryRsp(
    val days: Int = 0,
    var is_sign: Int = 0,
    val basic_silver: Int = 0,
    val silver: Int = 0,
    val gold: Int = 0,
    val is_premium: Int = 0,
    val subscription_extra_gold: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeInt(is_sign)
        dest.writeInt(basic_silver)
        dest.writeInt(silver)
        dest.writeInt(gold)
        dest.writeInt(is_premium)
        dest.writeInt(subscription_extra_gold)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignHistoryRsp> {
            override fun createFromParcel(parcel: Parcel): SignHistoryRsp {
                // Named arguments are still evaluated in the order written here, so this is the
                // read order. Reordering these lines would swap values even though the names still
                // match.
                return SignHistoryRsp(
                    days = parcel.readInt(),
                    is_sign = parcel.readInt(),
                    basic_silver = parcel.readInt(),
                    silver = parcel.readInt(),
                    gold = parcel.readInt(),
                    is_premium = parcel.readInt(),
                    subscription_extra_gold = parcel.readInt()
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<SignHistoryRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
