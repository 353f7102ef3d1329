/*
 * Holds one guild application notice from Gson, with the applicant's profile, the guild and
 * operator involved, and optional room and group ids. As a MultiItemEntity it reports an item type
 * that a multi-type list adapter uses to pick its row layout. That type is derived from the type
 * and status fields together.
 */
package com.lorvofen.liaoba.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 公会申请通知
*/
class GuildNoticeBean : MultiItemEntity {

    var id = 0
    @SerializedName("user_id")
    var userId = ""

    @SerializedName("family_id")
    var familyId = ""
    @SerializedName("family_name")
    var familyName: String? = ""

    @SerializedName("operation_id")
    var operationId: String? = ""

    @SerializedName("operation_name")
    var operationName: String? = ""

    var type = 0

    var status = 0

    @SerializedName("add_time")
    var addTime = ""

    /**
     * The remark name, when not null or empty, replaces the stored nickname on every read.
     */
    var nickname = ""
        get() {
            val alias = this.remarkName
            return if (alias.isNullOrEmpty()) field else alias
        }

    @SerializedName("remark_name")
    var remarkName = ""

    @SerializedName("user_no")
    var userNo = ""
    var avatar = ""
    var vip = 0

    @SerializedName("vip_time")
    var vipTime: String = ""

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

    @SerializedName("room_id")
    var roomId: String? = ""

    /**
     * This field reads the JSON key "country_url", not "country_flag".
     */
    @SerializedName("country_url")
    var countryFlag: String? = ""

    @SerializedName("group_id")
    var groupId: String? = ""

    @SerializedName("group_name")
    var groupName: String? = ""

    /**
     * Returns 0 only when type is 1 and status is at most 4; every other pair gives 1. For
     * example, type 1 with status 3 gives 0, type 1 with status 5 gives 1, and type 2 with status
     * 0 gives 1.
     */
    override val itemType: Int get() {
        return if (this.type == 1 && this.status <= 4) {
            0
        } else {
            1
        }
    }


}
