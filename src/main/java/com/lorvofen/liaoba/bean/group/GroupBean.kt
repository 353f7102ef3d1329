/*
 * Holds one group as Gson parses it from JSON keys, turns its numeric flags into display strings,
 * and updates bound views by calling notifyPropertyChanged from the setters of the fields a layout
 * shows. The object can be passed between Android components as a Parcelable, but only fifteen of
 * its fields are written, in one fixed order; every other field arrives at its default. As a
 * TitleItem it gives a list decoration a header type and a string resource for that header.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R
import app.decor.TagLineDecoration
import app.util2.AppUtils
import app.util2.StringFormatter

class GroupBean() : BaseObservable(), Parcelable, TagLineDecoration.TitleItem {

    /**
     * Gson skips transient fields by default, and this field is not parceled, so selection state
     * lives only on this instance.
     */
    @field:[Transient]
    var isSelected: Boolean = false

    @SerializedName("is_apply")
    var isApply: Int = 0

    @SerializedName("join_level")
    var groupJoinLevelCondition: Int = 0

    @SerializedName("active_count")
    var activeCount: Int = 0

    val activeCountStr: String get() = activeCount.toString()

    var type: Int = 0
    var female: Int = 0
    var male: Int = 0

    @SerializedName("message_count")
    var messageCount: Int = 0

    val messageCountStr: String get() = messageCount.toString()

    var id: String = ""

    @SerializedName("group_type")
    var groupType: Int = 0

    @SerializedName("group_no")
    var groupNo: String = ""

    // The numbers passed to notifyPropertyChanged are data-binding property ids
    @SerializedName("face_url")
    var groupAvatar: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    @SerializedName("name")
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    @SerializedName("group_id")
    var groupId: String = ""

    var region: String = ""

    @SerializedName("question_list")
    var questionList: ArrayList<GroupQuestionBean>? = null

    @SerializedName("group_owner")
    var creatorId: Int = 0

    @SerializedName("person_show")
    var showProfile: Int = 0

    @SerializedName("room_show")
    var showRoom: Int = 0

    /**
     * Only the value 1 counts as shown; 0 and any other number read as hidden.
     */
    val isShowInProfile: Boolean get() = showProfile == 1
    val isShowInRoom: Boolean get() = showRoom == 1

    val groupQuestion: String
        get() {
            // A null list and an empty list both count as zero and give the no-question text; with
            // three questions, the count 3 is passed into the format string.
            val questionCount = questionList?.size ?: 0
            return if (questionCount > 0) {
                StringFormatter.format(R.string.group_question_format, questionCount)
            } else {
                AppUtils.getStringRes(R.string.group_no_question)
            }
        }

    @SerializedName("max_number")
    var maxNum: Int = 0

    @SerializedName("speak_type")
    var chatLimit: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @SerializedName("join_time")
    var joinTime: Long = 0

    val isBanned: Boolean get() = status == 4

    /**
     * The backing field serves only as the empty-string fallback. Values 1 and 2 map to fixed
     * strings, 3 and 4 share one format string filled with "1" and "24", and any other chatLimit,
     * including the default 0, yields the empty string.
     */
    @field:[Transient]
    val groupChatLimitString: String = ""
        get() {
            return when (chatLimit) {
                1 -> AppUtils.getStringRes(R.string.group_chat_setting_condition_1)
                2 -> AppUtils.getStringRes(R.string.group_chat_setting_condition_2)
                3 -> StringFormatter.format(R.string.group_chat_setting_condition_3, "1")
                4 -> StringFormatter.format(R.string.group_chat_setting_condition_3, "24")
                else -> field
            }
        }

    @field:[Transient]
    var muteGroup: Boolean = false

    @SerializedName("total_number")
    var memberAmount: Int = 0

    val memberAmountString: String get() = memberAmount.toString()

    @SerializedName("notification_time")
    var announcementTime: Long = 0

    @SerializedName("notification")
    var announcement: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    var introduction: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    @SerializedName("join_type")
    var groupVerify: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    @SerializedName("is_black")
    var isBlack: Int = 0

    /**
     * groupVerify values 0, 1 and 2 map to the off, on and reject-all texts; any other value falls
     * back to the empty backing field.
     */
    @field:[Transient]
    val groupVerifyForString: String = ""
        get() {
            return when (groupVerify) {
                0 -> AppUtils.getStringRes(R.string.off)
                1 -> AppUtils.getStringRes(R.string.on)
                2 -> AppUtils.getStringRes(R.string.reject_all)
                else -> field
            }
        }

    @field:[SerializedName("top_msg_list")]
    var topSendNewsMemList: List<GroupMemberBean>? = null

    @field:[SerializedName("top_active_list")]
    var topCostMemList: List<GroupMemberBean>? = null

    @field:[SerializedName("user_list")]
    var memberList: List<GroupMemberBean>? = null

    var status: Int = 0

    @SerializedName("identity")
    var identity: Int = 0

    /**
     * groupType 2 and 3 each get their own header text; every other value, including the default
     * 0, is titled as joined.
     */
    override fun getTitleByType(): Int {
        return when (groupType) {
            2 -> R.string.managed
            3 -> R.string.my_hosting
            else -> R.string.joined
        }
    }

    /**
     * Returns the separate type field, not the groupType that picks the title text.
     */
    override fun getTitleType(): Int {
        return type
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read. Null strings become empty, and assigning
     * through the observable setters also fires their property notifications.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        id = parcel.readString() ?: ""
        groupType = parcel.readInt()
        groupNo = parcel.readString() ?: ""
        groupAvatar = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        introduction = parcel.readString() ?: ""
        announcement = parcel.readString() ?: ""
        announcementTime = parcel.readLong()
        memberAmount = parcel.readInt()
        showProfile = parcel.readInt()
        showRoom = parcel.readInt()
        groupVerify = parcel.readInt()
        chatLimit = parcel.readInt()
    }

    /**
     * Fields not written here, such as isApply, questionList, the member lists, status and
     * identity, are dropped and come back as defaults in the receiving copy.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeInt(groupType)
        parcel.writeString(groupNo)
        parcel.writeString(groupAvatar)
        parcel.writeString(name)
        parcel.writeString(groupId)
        parcel.writeString(introduction)
        parcel.writeString(announcement)
        parcel.writeLong(announcementTime)
        parcel.writeInt(memberAmount)
        parcel.writeInt(showProfile)
        parcel.writeInt(showRoom)
        parcel.writeInt(groupVerify)
        parcel.writeInt(chatLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up; the role constants live in the same object.
     */
    companion object CREATOR : Parcelable.Creator<GroupBean> {

        const val ROLE_VISITOR = 0
        const val ROLE_MEMBER = 1
        const val ROLE_ADMIN = 2
        const val ROLE_CREATOR = 3


        override fun createFromParcel(parcel: Parcel): GroupBean {
            return GroupBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
