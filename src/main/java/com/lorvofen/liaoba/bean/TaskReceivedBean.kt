/*
 * Adds user, avatar and gold to a task; getContent returns the gift info, or the gold amount
 * formatted as a cost when that is empty.
 */
package com.lorvofen.liaoba.bean

import app.util2.StringFormatter
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R

class TaskReceivedBean : TaskBean(){
    @SerializedName("user_id")
    var userId:String=""
    var avatar:String=""
    var gold:String=""
    private var content:String=""
    fun getContent(): String {
        return getGiftInfo().ifEmpty {
            StringFormatter.format(R.string.mall_cost_number, gold)
        }
    }
}
