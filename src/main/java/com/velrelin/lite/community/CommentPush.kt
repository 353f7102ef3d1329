/*
 * Holds the fields of one comment notification and flattens them into an Android Parcel. The
 * CREATOR companion rebuilds an instance through the private Parcel constructor, so the write and
 * read sides must stay in step.
 */
package com.velrelin.lite.community

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CommentPush(
    val content: String? = "",
    val createdAt: Long = 0,
    val dataId: String? = "",
    val targetType: Int = 0,
    val type: Int = 0,
    val userId: Long = 0L,
    val nickname: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values without names, so this write order must exactly match the read order in
     * the private constructor. Swapping two writes of the same type would silently put values in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeLong(createdAt)
        out.writeString(dataId)
        out.writeInt(targetType)
        out.writeInt(type)
        out.writeLong(userId)
        out.writeString(nickname)
    }

    companion object CREATOR : Parcelable.Creator<CommentPush> {
        override fun createFromParcel(parcel: Parcel): CommentPush {
            return CommentPush(parcel)
        }

        override fun newArray(size: Int): Array<CommentPush?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the same sequence that writeToParcel writes them. readString may return
     * null, which the nullable String fields accept.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()
    )
}
