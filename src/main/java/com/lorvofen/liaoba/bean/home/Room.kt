/*
 * Maps a chat room record from JSON. Most fields default to "", and roomReport reads as a default
 * notice text when empty.
 */
package com.lorvofen.liaoba.bean.home

import android.text.TextUtils
import app.util2.AppUtils
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R

class Room {
    /**
     * onlineTotal is an Int from "online_total". onlineNum is a separate String from "online_num".
     */
    @SerializedName("online_total")
    var onlineTotal = 0

    //房间id
    @SerializedName("room_id")
    var roomId = ""

    //房间号
    var number = ""

    //房间名
    @SerializedName("room_name")
    var roomName = ""

    //房间报告
    @SerializedName("room_report")
    var roomReport: String = ""
        get() {
            // For example, an empty report reads back as the chat_room_notice_default string.
            return if (TextUtils.isEmpty(field)) {
                AppUtils.getStringRes(R.string.chat_room_notice_default)
            } else field
        }

    //聊天室头像
    @SerializedName("room_avatar")
    var roomAvatar: String = ""
        get() {
                return field
        }

    //国家标识
    @SerializedName("country_flag")
    var countryFlag: String = ""

    //房主头像
    var avatar: String = ""

    //房主昵称
    var nickname: String = ""

    /**
     * Unlike the snake_case keys, this key is camelCase.
     */
    @SerializedName("textRoom")
    var textRoom: String = ""

    //房主id
    var creator: String = ""

    @SerializedName("online_num")
    var onlineNum: String = ""

    //房主id
    var creater: String = ""

    /**
     * Fields without SerializedName map to JSON keys equal to the property name. This is why
     * creator and creater are read from two different keys.
     */
    var password: String = ""

    var createtime: String = ""


}
