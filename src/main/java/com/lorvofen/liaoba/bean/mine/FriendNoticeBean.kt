/*
 * Holds one friend-request notice as parsed by Gson, with the sender's profile, level values and
 * request status. The display name and the request message both use the remark name when one is
 * set, and the numeric add time is parsed from the string field on every read.
 */
package com.lorvofen.liaoba.bean.mine

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R
import app.util2.StringFormatter

/**
 * 好友申请通知
*/
class FriendNoticeBean {

    var id = 0
    @SerializedName("user_id")
    var userId = ""
    @SerializedName("other_id")
    var otherId = ""

    var content = ""
    var status = 0

    @SerializedName("add_time")
    var addTime = ""

    /**
     * The getter returns the remark name whenever it is non-empty, so any assignment here only
     * shows when no remark name exists.
     */
    var nickname = ""
        get() = if (TextUtils.isEmpty(remarkName)) field else remarkName

    @SerializedName("remark_name")
    var remarkName = ""

    var avatar = ""
    var vip = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0

    @SerializedName("svip_level")
    var svipLevel = 0

    var sex = 0

    @SerializedName("active_value")
    var activeValue: Long = 0

    @SerializedName("charm_value")
    var charmValue: Long = 0

    @SerializedName("contribution_value")
    var wealthValue: Long = 0

    var charmLevel = 0
    var activeLevel = 0
    var wealthLevel = 0
    @SerializedName("country_flag")
    var countryFlag: String? = ""

    /**
     * Parsed on each access; an empty or non-numeric value such as "abc" yields 0 rather than
     * throwing.
     */
    val addTimeLong: Long
        get() {
            return try {
                addTime.toLong()
            } catch (e: Exception) {
                0
            }
        }


    /**
     * Fills the request text resource with nickname, so a set remark name appears in place of the
     * raw nickname.
     */
    fun getLastMessage(): String {
        return StringFormatter.format(R.string.friend_apply_request, nickname)
    }

}
