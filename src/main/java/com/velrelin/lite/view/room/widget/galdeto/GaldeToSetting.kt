/*
 * Holds a room's pk settings and copies them through an Android Parcel. writeToParcel writes all
 * seven Int fields in constructor order, and GaldeToSettingCreator passes them back by position in
 * that order. Adding or reordering a field means changing both sides.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 房间pk 设置
 *
 */
@Keep
data class GaldeToSetting(
    val room_id: Int = 0,
    val update_time: Int = 0,
    var pk_duration: Int = 15, //默认15
    var pk_invite: Int = 0, //允许好友邀请PK
    var pk_follow: Int = 0,
    var pk_search: Int = 0, //允许所有人搜索到我
    var pk_admin: Int = 0 //允许管理员管理我的PK邀请
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(room_id)
        out.writeInt(update_time)
        out.writeInt(pk_duration)
        out.writeInt(pk_invite)
        out.writeInt(pk_follow)
        out.writeInt(pk_search)
        out.writeInt(pk_admin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldeToSetting> = GaldeToSettingCreator()
    }

    class GaldeToSettingCreator : Parcelable.Creator<GaldeToSetting> {
        override fun createFromParcel(parcel: Parcel): GaldeToSetting {
            // Reads are matched by position: the first read fills room_id and the third fills
            // pk_duration. The default of 15 therefore applies only to objects built in code,
            // never to objects read from a parcel.
            return GaldeToSetting(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<GaldeToSetting?> {
            return arrayOfNulls(size)
        }

    }
}
