/*
 * Carries a pk settings push of three Int fields through an Android Parcel. writeToParcel writes
 * operate, room_id and type in that order, and GaldeToSettingPushCreator reads them back by
 * position in the same order.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 房间pk 设置推送
 *
 */
@Keep
data class GaldeToSettingPush(
    val operate: Int = 0,
    val room_id: Int = 0,
    val type: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(operate)
        out.writeInt(room_id)
        out.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldeToSettingPush> = GaldeToSettingPushCreator()
    }

    class GaldeToSettingPushCreator : Parcelable.Creator<GaldeToSettingPush> {
        override fun createFromParcel(parcel: Parcel): GaldeToSettingPush {
            return GaldeToSettingPush(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),

                )
        }

        /**
         * Returns an array of the requested size filled with nulls for the framework to fill, so a
         * size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<GaldeToSettingPush?> {
            return arrayOfNulls(size)
        }

    }
}
