/*
 * Describes a red packet from the server, plus local tracking state, and derives display values
 * from it. Fields marked @Transient hold client-side progress, and Gson's default settings leave
 * them out of serialization. continueTime, broadcastBannerNum and rank are recomputed by their
 * getters on every read, from type and totalGold. The last two consult ConfigData2.
 * broadcastBannerNum takes the num of the first third-treasure config whose gold equals totalGold,
 * or 50 when none matches. The copy constructor duplicates every stored field, transient ones
 * included.
 */
package com.lorvofen.liaoba.bean.chatRoom

import app.config.ConfigData2

import com.google.gson.annotations.SerializedName
import com.velrelin.lite.bean.TreasureType

class TreasureBean() {
    var creator: String = ""                  //红包发送人UserID
    var country: String = ""
    var nickname: String = ""
    var target: Int = 1                       //该红包发给谁，0=指定用户 1=所有人
    @SerializedName("room_id")
    var roomId: String = ""                   //房间ID
    @SerializedName("text_room")
    var textRoom: String = ""                 //Chat Server Room ID
    @SerializedName("game_id")
    var redId: String = ""                    //红包ID
    @SerializedName("sender_name")
    var senderName: String = ""               //红包发送人姓名
    @SerializedName("sender_no")
    var senderNo: String = ""                 //红包发送人UserNo
    @SerializedName("sender_avatar")
    var senderAvatar: String = ""             //红包发送人头像
    var type: Int = 0                         //红包类型 1=房间红包 2=世界红包
    @SerializedName("total_gold")
    var totalGold: Long = 0L                  //红包金币数
    var number: Int = 0                       //红包分成几份
    var region: Int = 0                       //红包发送人所在国家
    var gold: Int = 0                         //当前用户抢到的金币数
    var realTime: Long = 0L                   //按照服务端时间显示的

    @Transient
    var localGold = 0//用户可领取
    @Transient
    var receive = 0//用户已领取
    @Transient
    var totalReceive = 0//总共已领取
    @Transient
    var createTime = 0L//创建时间

    /** 红包倒计时状态 */
    @Transient
    var countdownStatus = 0

    // Compute the continue time by its type.
    @Transient
    var continueTime: Int = 0
        get() = when (type) {
            // Room type gives 60 * 3 = 180 and world type gives 60 * 7 = 420. Any other type gives
            // 0, and values assigned to the property are never read back.
            TreasureType.TREASURE_TYPE_ROOM -> TREASURE_ROOM_CONTINUE_TIME
            TreasureType.TREASURE_TYPE_WORLD -> TREASURE_WORLD_CONTINUE_TIME
            else -> 0
        }

    // 等级
    @Transient
    var level: Int = 0
        get() = 8

    //总共可抢个数
    @Transient
    var broadcastBannerNum: Int = 0
        get() = ConfigData2.getThirdTreasureConfigs().find { it.gold == totalGold }?.num ?: 50

    //红包最大到等级
    @Transient
    var rank: Int = 1
        get() {
            // Walks the configs in the order returned and returns the 1-based position of the
            // first one whose gold is at least totalGold. Above the last config it returns 4, and
            // with no configs it returns 1. For example, with golds 100, 500 and 1000, a totalGold
            // of 300 gives 2, 1000 gives 3 and 5000 gives 4.
            val treasureConfigs = ConfigData2.getTreasureConfigs(2)
            if (treasureConfigs.isNotEmpty()) {
                treasureConfigs.forEachIndexed { index, config ->
                    if (totalGold <= config.gold) {
                        return index + 1
                    }
                    if (index == treasureConfigs.size - 1) {
                        return 4
                    }
                }
            }
            return 1
        }

    // Copy the treasure.
    constructor(bean: TreasureBean) : this() {
        // Computed properties and companion constants need no copying. beforehandReceiveTime,
        // which is declared below, is copied here as well.
        this.type = bean.type
        this.roomId = bean.roomId
        this.textRoom = bean.textRoom
        this.redId = bean.redId
        this.creator = bean.creator
        this.totalGold = bean.totalGold
        this.number = bean.number
        this.senderName = bean.senderName
        this.senderAvatar = bean.senderAvatar
        this.senderNo = bean.senderNo
        this.region = bean.region
        this.country = bean.country
        this.gold = bean.gold
        this.localGold = bean.localGold
        this.receive = bean.receive
        this.totalReceive = bean.totalReceive
        this.beforehandReceiveTime = bean.beforehandReceiveTime
        this.createTime = bean.createTime
        this.realTime = bean.realTime
        this.countdownStatus = bean.countdownStatus
        this.nickname = bean.nickname
        this.target = bean.target
    }

    @Transient
    var beforehandReceiveTime = 0L //提前领取时间

    companion object {
        /**
         * Returned by the continueTime getter for room and world types respectively.
         */
        const val TREASURE_ROOM_CONTINUE_TIME = 60 * 3
        const val TREASURE_WORLD_CONTINUE_TIME = 60 * 7
        const val TREASURE_WORLD_WAIT_OPEN_TIME = 8
    }
}
