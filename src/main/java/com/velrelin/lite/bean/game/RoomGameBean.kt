/*
 * Holds one chat-room game record read from JSON by Gson: each @SerializedName maps a snake_case
 * key onto a camelCase property, and unannotated properties keep their own names. One flat
 * constructor carries several kinds of play: general game fields, a PK block with a left and a
 * right PKUser, and a finger-guessing block with its result list. Every property is a var, so a
 * parsed instance can be changed in place.
 */
package com.velrelin.lite.bean.game

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser

/**
 * Only members, leftUser, rightUser and thumb are nullable types. playType is the only property
 * with a default, 0.
 */
data class RoomGameBean(
        var creator: Int,
        @SerializedName("game_id")
        var gameId: Int,
        @SerializedName("game_type")
        var gameType: Int,
        var gold: Int,
        @SerializedName("join_number")
        var joinNumber: Int,
        var magic: Int,
        var members: List<Player>?,
        var number: Int,
        var status: Int,
        @SerializedName("mg_id")
        var sudGameId: String,
        var currency: Int,
        @SerializedName("rank1_golds")
        var rankGolds1: Double,
        @SerializedName("play_type")
        var playType: Int = 0,
        //PK
        @SerializedName("gift_id")
        var giftId: Int,
        @SerializedName("left_info")
        var leftUser: PKUser?,
        @SerializedName("right_info")
        var rightUser: PKUser?,
        @SerializedName("end_time")
        var endTime: Long,
        @SerializedName("total_time")
        var totalTime: Int,
        @SerializedName("punish_time")
        var punishTime: Int,
        @SerializedName("is_get")
        var isGet: Int,
        @SerializedName("my_gold")
        var myGold: Int,
        @SerializedName("remain_gold")
        var remainGold: Int,
        @SerializedName("remain_time")
        var remainTime: Int,
        @SerializedName("sender_avatar")
        var senderAvatar: String,
        @SerializedName("sender_name")
        var senderName: String,
        @SerializedName("total_gold")
        var totalGold: Long,
        var target: Int,
        var total: Int,
        var type: Int,
        @SerializedName("chatRoomUser")
        var chatUser: ChatRoomUser,
        var createdAt: Long,
        //猜拳
        @SerializedName("finger_guessing")
        var fingerGuessing: ChatRoomMessage.FingerGuessing,
        var result: List<String>,
        var content: String,
        @SerializedName("customize_result")
        var customizeResult: String,
        var title: String,
        var thumb: String?


) {
    // Holds one side of a PK. Because it is an inner class, each instance belongs to an enclosing
    // RoomGameBean.
    inner class PKUser {
        @SerializedName("is_voice")
        var isVoice = 0

        @SerializedName("room_avatar")
        var roomAvatar: String? = null

        /**
         * roomId is the numeric room_id key. roomNumber further down reads the separate string key
         * room_number.
         */
        @SerializedName("room_id")
        var roomId = 0

        @SerializedName("room_name")
        var roomName: String? = null

        /**
         * score is a Long, so values above the Int range still fit.
         */
        var score: Long = 0

        /**
         * userId reads user_id as a number. userNo reads the separate user_no key as a string.
         */
        @SerializedName("user_id")
        var userId = 0

        var avatar: String? = ""

        var nickname: String? = ""


        @SerializedName("user_no")
        var userNo: String? = ""

        @SerializedName("room_number")
        var roomNumber: String? = ""
    }
}
