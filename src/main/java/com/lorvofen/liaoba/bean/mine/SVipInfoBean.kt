/*
 * Holds a user's SVIP state from JSON: level, points, the state flag, the expiry time and a nested
 * privilege flag set. getRealLevel combines the frozen state and the expiry into the level that
 * actually applies. PrivilegeBean is a display item built in code from resource ids, and Record is
 * one purchase or point history row.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.velrelin.lite.bean.CustomizedPropInfo

import app.users.LevelHelper

class SVipInfoBean {
    var level: Int = 0
    var point: Long = 0
    @SerializedName("state")
    var freeze: Int = 0
    /**
     * The private setter stops callers from changing it, while Gson still fills it by reflection.
     */
    var protect_point: Long = 0
        private set

    @SerializedName("privilege_info")
    var privilegeAuthInfo: PrivilegeAuth? = null
    @SerializedName("out_time")
    var outTime: Long = 0
    /**
     * 下一级的积分，不从API数据中获得
     */
    @Transient
    var nextLevelPoint = 0L

    fun isFreeze() = 2 == freeze

    /**
     * 获取实际等级
     * 冻结或已过期时返回0
     */
    fun getRealLevel(): Int {
        // An outTime equal to the current time counts as expired, so level 3 with outTime 100 at
        // time 100 gives 0.
        return if (isFreeze() || outTime <= LevelHelper.getCurrentTime()) {
            0
        } else
            level
    }

    /**
     * Each permission is an integer flag, and its is-method returns true only when the flag equals
     * 1.
     */
    class PrivilegeAuth {
        /**
         * 是否拥有上线通知的权限
         */
        @SerializedName("notify_on")
        var onlineNotice: Int = 0
        /**
         * 是否拥有打招呼语的权限
         */
        @SerializedName("message_hint")
        var messageHint: Int = 0
        /**
         * 是否拥有查看访客的权限
         */
        @SerializedName("visitor_hint")
        var visitorHint: Int = 0
        /**
         *  是否拥有"查看拉黑/屏蔽/举报"
         */
        @SerializedName("go_after_forbid")
        var goAfterForbid: Int = 0
        /**
         * 是否拥有"查看我的排行"的权限
         */
        @SerializedName("rank_hint")
        var rankHint: Int = 0
        /**
         * 是否拥有"查看礼物墙"的操作权限,0:没有该权限,1:有
         */
        @SerializedName("gift_wall_hint")
        var giftWallHint: Int = 0

        fun isOnlineNotice() = (1 == onlineNotice)

        fun isGoAfterForbid() = (1 == goAfterForbid)

        fun isRankHint() = (1 == rankHint)

        fun isVisitorHint() = (1 == visitorHint)

        fun isGiftWallHint() = (1 == giftWallHint)
    }

    /**
     * 展示的信息
     */
    class PrivilegeBean {
        var sVIPLevel = 0
        var iconRes = 0
        var iconFreezeDes = 0
        var desRes = 0
        var type = 0
        var customMedalInfo: CustomizedPropInfo? = null
        var iconRes2 = 0
        var isHaveSwitchBtn = false

        /**
         * true的话就显示打开状态
         */
        var isSwitchOn = false
        var customLayoutRes = 0
        var desCon: CharSequence = ""
        var switchDesc: String? = ""

        /**
         * The type defaults to -1 when a caller gives none.
         */
        constructor(sVIPLevel: Int, iconRes: Int, desRes: Int, iconFreezeDes: Int = 0, type: Int = -1) {
            this.sVIPLevel = sVIPLevel
            this.iconRes = iconRes
            this.desRes = desRes
            this.iconFreezeDes = iconFreezeDes
            this.type = type
        }

        /**
         * Delegates with SVIP level 1 and the default type, and turns a null desCon into an empty
         * string.
         */
        constructor(iconRes: Int, desRes: Int = 0, iconFreezeDes: Int = 0, desCon: CharSequence? = "", customLayoutRes: Int = 0) : this(1, iconRes, desRes, iconFreezeDes) {
            this.desCon = desCon ?: ""
            this.customLayoutRes = customLayoutRes
        }

    }

    class Record {
        var level: Int = 0
        var type: Int = 0
        @SerializedName("pay_money")
        var payMoney: String? = ""
        @SerializedName("created_at")
        var createTime: String? = ""
        /**
         * Not read from JSON; it is set in code for each row.
         */
        @Transient
        var isLosePoint = false
    }
}
