/*
 * Holds red packet details for one user as returned by the server, mapped field by field by Gson
 * with no logic of its own.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

class TreasureInfoBean {
    var type: Int = 0                       // 红包类型 1=房间红包 2=世界红包
    var creator: String = ""
    @SerializedName("sender_name")
    var sendName: String = ""               // 红包发送人姓名
    @SerializedName("sender_avatar")
    var sendAvatar: String = ""             // 红包发送人头像
    /**
     * Here 1 means all users and 0 a designated user, matching TreasureBean.target, which also
     * defaults to 1.
     */
    var target: Int = 1                     // 1=全部用户 0=指定用户
    @SerializedName("total_gold")
    var totalGold: Long = 0L                // 红包金币数
    var number: Int = 0                     // 红包总个数
    @SerializedName("my_gold")
    var gold: Int = 0                       // 当前用户抢到的金币数
    @SerializedName("remain_gold")
    var remainGold: Int = 0                 // 红包剩余金币
    @SerializedName("remain_time")
    var time: Int = 0                       // 下一次可抢红包时间
    /**
     * Keeps its default of 0 when the key is absent from the JSON.
     */
    @SerializedName("is_get")
    var isGet: Int = 0                      // 当前用户是否已抢 0=No 1=Yes
    var id: Int = 0                         // ID
    var total: Int = 0                      // 可抢红包 总数
}
