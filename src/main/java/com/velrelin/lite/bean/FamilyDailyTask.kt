/*
 * Carries one family daily task as a Parcelable: its reward amounts, claim states, the number of
 * members it needs, and the members who finished it. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so any change to one must be made to the other.
 */
package com.velrelin.lite.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FamilyDailyTask(
    var task_id: Int = 0,
    var completed: Int = 0,
    var user_gold: Long = 0,//个人奖励金额
    var user_receive: Int = 1,
    var family_gold: Long = 0,//宗族奖励金额
    var family_receive: Int = 1,
    var need_user_number: Int = 0,//完成需要成员人数
    var completed_users: MutableList<FamilyTaskUser>? = mutableListOf()//完成用户名单
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        // presence flag, then size, then each user
        if (parcel.readInt() == 0) null
        else MutableList(parcel.readInt()) { FamilyTaskUser.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the seven number fields first, then the user list. An empty list writes 1 then 0 and
     * is read back as empty, while a null list writes only 0 and is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(task_id)
        parcel.writeInt(completed)
        parcel.writeLong(user_gold)
        parcel.writeInt(user_receive)
        parcel.writeLong(family_gold)
        parcel.writeInt(family_receive)
        parcel.writeInt(need_user_number)
        // completed_users is a var, so it is copied to a local here to allow the smart cast below.
        val users = completed_users
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a task through the Parcel constructor and allocates typed arrays of tasks.
     */
    companion object CREATOR : Parcelable.Creator<FamilyDailyTask> {
        override fun createFromParcel(parcel: Parcel): FamilyDailyTask {
            return FamilyDailyTask(parcel)
        }

        override fun newArray(size: Int): Array<FamilyDailyTask?> {
            return arrayOfNulls(size)
        }
    }
}
