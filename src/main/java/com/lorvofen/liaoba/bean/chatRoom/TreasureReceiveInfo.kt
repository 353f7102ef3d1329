/*
 * Maps the list of users who grabbed a red packet. Each ReceiveInfo keeps its JSON fields private
 * and nullable. Its getters substitute "" (or "0" for gold), so callers never see null, and
 * getAddTime reformats the raw timestamp for display.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

import app.util2.DateFormatter

class TreasureReceiveInfo {
    var total: Int = 0                       // 可抢红包 总数
    @SerializedName("send_id")
    var sendId: String = ""                  // 红包发送人ID
    /**
     * Stays null when the response carries no list.
     */
    var list: MutableList<ReceiveInfo>? = null

    class ReceiveInfo {
        var status: Int = 0
        @SerializedName("add_time")
        private var addTime: String? = ""   // 抢到时间
        @SerializedName("user_no")
        private var userNo: String? = ""    // 用户No
        @SerializedName("user_id")
        private var userId: String? = ""    // 用户ID
        private var nickname: String? = ""  // 用户昵称
        private var gold: String? = ""      // 抢到的金币
        private var avatar: String? = ""    // 头像
        /**
         * Gson's default settings skip this transient flag, so it stays false until code sets it.
         */
        @Transient
        var isLuckiest = false
        fun getAddTime() = DateFormatter.formatDate(addTime, "MM-dd HH:mm")
        fun getAvatar() = avatar ?: ""
        fun getGold() = gold ?: "0"
        fun getNickname() = nickname ?: ""
        fun getUserId() = userId ?: ""
        fun getUserNo() = userNo ?: ""
        fun setAddTime(addTime: String?) {
            this.addTime = addTime
        }

        fun setAvatar(avatar: String?) {
            this.avatar = avatar
        }

        fun setGold(gold: String?) {
            this.gold = gold
        }

        fun setNickname(nickname: String?) {
            this.nickname = nickname
        }

        fun setUserId(userId: String?) {
            this.userId = userId
        }

        fun setUserNo(userNo: String?) {
            this.userNo = userNo
        }

        /**
         * Parses the gold text. A missing value becomes "0" and gives 0, and non-integer text such
         * as "1.5" also gives 0.
         */
        fun getGoldValue(): Int = try {
                getGold().toInt()
            } catch (e: NumberFormatException) {
                0
            }
    }
}
