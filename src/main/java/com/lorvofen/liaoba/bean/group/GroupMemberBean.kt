/*
 * Holds one group member as parsed by Gson and derives display values in getters instead of
 * storing them. Names fall back from remark to group card to nickname. Levels are computed from
 * score values when those are positive, and the conversation id is mapped from the user id unless
 * it has been set.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import app.decor.TagLineDecoration
import app.users.LevelHelper

class GroupMemberBean : TagLineDecoration.TitleItem {

    var type: Int = 0

    /**
     * 用户id
     */
    @SerializedName("user_id")
    var userId: String = ""

    /**
     * A non-empty assigned value wins; while the field is empty, the id is recomputed from userId
     * through TIMManager on every read.
     */
    var conversationId: String = ""
        get() = if (field.isEmpty()) TIMManager.getInstanceLazy().toChatUserId(userId) else field

    var avatar: String = ""

    var nickname: String = ""

    /**
     * The backing field is never read and the setter is private, so this always returns groupCard,
     * or nickname when the card is empty.
     */
    var conversationName: String = ""
        get() = if (groupCard.isEmpty()) nickname else groupCard
        private set

    var sex: Int = 0

    var vip: Int = 0

    @SerializedName("user_no")
    var userNo: String = ""

    @SerializedName("group_card")
    var groupCard: String = ""

    @SerializedName("is_number")
    private var isNumber: Int = 0

    val isNiceNo: Boolean get() = isNumber == 2

    @SerializedName("apply_level")
    var levelLimit: String? = ""

    @SerializedName("join_time")
    var joinTime: Long = 0

    @SerializedName("is_follow")
    var isFollow: Boolean = false

    @SerializedName("is_admin")
    var isAdmin: Int = 0

    @SerializedName("charm_value")
    var charmValue: Long = 0

    /**
     * When charmValue is above 0, LevelHelper recomputes the level on each read and any assigned
     * value is ignored; at 0 or below, the stored field is returned. The active and wealth levels
     * follow the same rule.
     */
    @Transient
    var charmLevel: Int = 0
        get() = if (charmValue > 0) {
            LevelHelper.getCharmIndex(charmValue)
        } else {
            field
        }

    @SerializedName("is_fun_joke")
    var isFunJoke: Int = 0

    @SerializedName("is_fun_mute")
    var isFunMute: Int = 0

    @SerializedName("is_mute")
    var isMute: Boolean = false

    @SerializedName("is_fun_freeze")
    var isFunFreeze: Int = 0

    @SerializedName("active_value")
    var activeValue: Long = 0

    @Transient
    var activeLevel: Int = 0
        get() = if (activeValue > 0) {
            LevelHelper.getActiveIndex(activeValue)
        } else {
            field
        }

    @SerializedName("is_friend")
    var isFriend: Int = 0

    @SerializedName("remark_name")
    var friendRemark: String = ""

    @SerializedName("contribution_value")
    var contributionValue: Long = 0

    @Transient
    var wealthLevel: Int = 0
        get() = if (contributionValue > 0) {
            LevelHelper.getWealthIndex(contributionValue)
        } else {
            field
        }

    @SerializedName("join_content")
    var questionList: List<GroupQuestionBean>? = null

    @SerializedName("s_vip")
    var sVip: Int = 0

    @SerializedName("me_is_black")
    var meIsBlack: Int = 0

    @field:[Transient]
    var isCache: Boolean = false

    /**
     * Nullable for Gson, but the getter turns null into an empty string.
     */
    @SerializedName("country_flag")
    var countryFlag: String? = null
        get() = field ?: ""

    @SerializedName("vip_time")
    var vipTime: Long = 0

    /**
     * Priority is remark, then group card, then nickname: with no remark, card "A" and nickname
     * "B", the result is "A".
     */
    val nameInGroup: String
        get() = friendRemark.ifEmpty { groupCard }.ifEmpty { nickname }

    /**
     * Type 1, 2 and 3 get their own header texts; any other type, including the default 0, gets
     * the fallback header.
     */
    override fun getTitleByType(): Int {
        return when (type) {
            1 -> R.string.family_member
            2 -> R.string.chat_room_operation_auth_admin
            3 -> R.string.group_owner
            else -> R.string.chat_room_tag_type18
        }
    }

    override fun getTitleType(): Int {
        return type
    }

}
