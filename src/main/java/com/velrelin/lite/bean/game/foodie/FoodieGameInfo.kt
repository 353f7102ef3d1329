/*
 * Gson-mapped state of one round: ids, status, start, end and current times, the winner, the
 * history and the bet lists. Fields without SerializedName match JSON keys by their own names.
 */
package com.velrelin.lite.bean.game.foodie

import com.google.gson.annotations.SerializedName

class FoodieGameInfo {
    @SerializedName("game_id")
    var gameId: String? = ""
    var round: String? = ""
    var status: Int = 0
    @SerializedName("start_time")
    var startTime: Long = 0
    @SerializedName("end_time")
    var endTime: Long = 0
    @SerializedName("now_time")
    var nowTime: Long = 0
    @SerializedName("win_type")
    var winType: Int = 0
    @SerializedName("win_day")
    var winToday: String = ""

    var url: String? = ""
    var credit1: Double = 0.0

    @SerializedName("history_result")
    var resultList: List<String>? = null
    /**
     * Gson fills these beans from JSON, so their fields are set here, unlike a parcelled copy.
     */
    @SerializedName("bet_info")
    var betInfo: List<FoodieBetBean>? = null
    @SerializedName("bet_rate")
    var betChoice: List<FoodieBetBean>? = null
    /**
     * Unlike betInfo and betChoice, this list starts empty rather than null.
     */
    var repeat_gold_list: List<FoodieBetBean>? = ArrayList()
}
