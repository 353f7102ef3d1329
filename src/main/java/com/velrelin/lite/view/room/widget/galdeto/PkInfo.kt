/*
 * Holds one PK match as mapped from JSON through Gson (the serialized names map the left and right
 * sides to the red and blue rooms) and passes it between Android components as a Parcelable.
 * writeToParcel and createFromParcel form a single flat record that must be read in exactly the
 * order it was written. The nested setting and both room objects are written by their own parcel
 * code inside that record.
 */
package com.velrelin.lite.view.room.widget.galdeto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * pk信息
 * @param pkId Int pk id
 * @param pk_set_info Pk设置
 * @param status Int pk状态
 * @param redInfo PkRoomBean 红方信息
 * @param blueInfo PkRoomBean 蓝方信息
 * @param remainTime 剩余时间
 * @param isVoice 是否语音房
 * @param winner Int 获胜方
 * @param pk_time Int pk 时间
 */
@Keep
data class PkInfo(
    @SerializedName("pk_id")
    var pkId: Int = 0,
    var pk_set_info: GaldeToSetting? = GaldeToSetting(),
    var status: Int = 0,
    @SerializedName("left_info")
    var redInfo: PkRoomBean? = null,
    @SerializedName("right_info")
    var blueInfo: PkRoomBean? = null,
    @SerializedName("remain_time")
    var remainTime: Int = 0,
    @SerializedName("is_voice")
    var isVoice: Int = 1,
    var winner: Int = 0,
    var pk_time: Int = 0,
    var operate_id: Int = 0,
    var operate_name:String =""
) : Parcelable {
    /**
     * This property is declared in the class body, so it is not a constructor parameter and is
     * left out of equals, copy and the parcel. A PkInfo rebuilt from a Parcel therefore always has
     * isInitiator set to false.
     */
    var isInitiator  = false // 是否是发起方
    companion object CREATOR : Parcelable.Creator<PkInfo> {
        override fun createFromParcel(parcel: Parcel): PkInfo {
            // The arguments are read positionally in writeToParcel's order. Each nullable object
            // is preceded by an int flag, where 0 means null and anything else means a nested
            // record follows. Adding or reordering a field means changing both methods the same
            // way, or every later read will be shifted.
            return PkInfo(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else GaldeToSetting.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PkRoomBean.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PkRoomBean.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PkInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pkId)
        // For a null value only the flag 0 is written. Otherwise the flag 1 is written, followed
        // by the nested object's own fields. The reading side checks this flag before calling the
        // nested creator.
        if (pk_set_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pk_set_info!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        if (redInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redInfo!!.writeToParcel(parcel, flags)
        }
        if (blueInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blueInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(remainTime)
        parcel.writeInt(isVoice)
        parcel.writeInt(winner)
        parcel.writeInt(pk_time)
        parcel.writeInt(operate_id)
        // The operator name closes the record and is read back as the last constructor argument.
        parcel.writeString(operate_name)
    }

}
