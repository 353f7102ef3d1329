/*
 * Maps contribution figures from JSON as strings and turns each into a Long on demand. The getters
 * give "0" for null or empty text. Each get...Value call parses that text and falls back to 0 when
 * it is not a whole number.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 * 等级
"daily_con": 155, 日贡献
"total_con": 2400, 总贡献
"room_gift_con": 155, 本房间-礼物贡献
"room_seat_con": 155, 本房间-上麦贡献
 */
class RoomLevelBean {
    /**
     * Gson writes the field directly, so a JSON null can land here despite the non-null type. The
     * getter's isNullOrEmpty check turns it into "0", as do the other getters below.
     */
    @SerializedName("daily_con")
    var dailyExp: String = ""
        get() = if (field.isNullOrEmpty()) "0" else field
    @SerializedName("total_con")
    var myExp: String = ""
        get() = if (field.isNullOrEmpty()) "0" else field
    @SerializedName("room_gift_con")
    var giftExp: String = ""
        get() = if (field.isNullOrEmpty()) "0" else field
    @SerializedName("room_seat_con")
    var micExp: String = ""
        get() = if (field.isNullOrEmpty()) "0" else field
    @SerializedName("ontime")
    private var roomExp: String = ""
    @SerializedName("createtime")
    var roomCreateTime: String? = ""

    private fun getRoomExp(): String = if (!roomExp.isNullOrEmpty()) roomExp else "0"

    /**
     * For example, "" reads as "0" and yields 0, "2400" yields 2400, and "12.5" throws and yields
     * 0.
     */
    fun getMyExpValue() =
        try {
            myExp.toLong()
        } catch (e: Exception) {
            0L
        }

    fun getDailyExpValue(): Long =
        try {
            dailyExp.toLong()
        } catch (e: Exception) {
            0L
        }

    fun getGiftExpValue(): Long =
        try {
            giftExp.toLong()
        } catch (e: Exception) {
            0L
        }

    fun getMicExpValue(): Long =
        try {
            micExp.toLong()
        } catch (e: Exception) {
            0L
        }

    fun getRoomExpValue(): Long =
        try {
            getRoomExp().toLong()
        } catch (e: Exception) {
            0L
        }
}
