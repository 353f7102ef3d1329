/*
 * Holds a join question's ids, text and answer, and implements Parcelable so it can be put in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must handle the four strings in the
 * same order; changing one order without the other swaps the values.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable

/**
 * A question a group asks users who apply to join, with the applicant's answer.
 */
class GroupQuestionBean() : Parcelable {
    var id: String? = null
    var qid: String? = null
    var question: String? = null
    var answer: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        qid = parcel.readString()
        question = parcel.readString()
        answer = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(qid)
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupQuestionBean> {
            override fun createFromParcel(parcel: Parcel): GroupQuestionBean = GroupQuestionBean(parcel)

            override fun newArray(size: Int): Array<GroupQuestionBean?> = arrayOfNulls(size)
        }
    }
}
