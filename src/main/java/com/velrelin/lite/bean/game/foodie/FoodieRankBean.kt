/*
 * Gson-mapped ranking entry; user_id and user_no map onto camel-case fields, and value stays a
 * string.
 */
package com.velrelin.lite.bean.game.foodie

import com.google.gson.annotations.SerializedName

class FoodieRankBean {
    @SerializedName("user_id")
    var userId: String = ""
    @SerializedName("user_no")
    var userNo: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var value: String = ""
}
