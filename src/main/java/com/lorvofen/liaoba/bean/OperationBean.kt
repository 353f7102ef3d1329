/*
 * Holds one activity entry (text, time range, image, jump target, level, new-user flag) and
 * carries it between Android components through a Parcel. writeToParcel writes the constructor
 * fields in declaration order, and Creator reads them back in that same order to rebuild the
 * object.
 */
package com.lorvofen.liaoba.bean

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class OperationBean(
    val title: String? = "",//活动标题
    val content: String? = "", //活动内容
    val end_day_time: Long = 0L,
    val start_day_time: Long = 0L,
    val id: Int = 0,
    var img: String? = "",//图片地址
    val jump_type: Int = 0,//跳转类型
    val jump_value: String? = "",//跳转值
    var level: Int = 0,
    val level_type: Int = 0,
    val new_member: Int = 0 //是否是新用户
) : Parcelable {

    /**
     * Transient and never written to the Parcel, so a rebuilt copy always starts with a null
     * drawable.
     */
    @Transient
    var drawable: Drawable? = null
    /**
     * Order must match createFromParcel exactly; inserting or reordering a write shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeLong(end_day_time)
        out.writeLong(start_day_time)
        out.writeInt(id)
        out.writeString(img)
        out.writeInt(jump_type)
        out.writeString(jump_value)
        out.writeInt(level)
        out.writeInt(level_type)
        out.writeInt(new_member)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OperationBean> {
        override fun createFromParcel(parcel: Parcel): OperationBean {
            // Arguments are positional, so each read lines up with the matching write; readString
            // may yield null, which the nullable String fields accept.
            return OperationBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OperationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationBean> = Creator()
    }
}
