/*
 * Gson-mapped record of one turn and its bets, shown in a multi-item adapter where the number of
 * bets picks one of two item types.
 */
package com.velrelin.lite.bean.game.foodie

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.games.Bet

class FoodieRecordBean: MultiItemEntity {
    @SerializedName("turn_id")
    var turnId:String = ""
    var round:String = ""
    @SerializedName("win_type")
    var winType:String = ""
    @SerializedName("create_time")
    var createTime:String = ""

    var list:List<Bet>? = null

    // Item type 1 when the record holds more than three bets, else 0.
    override val itemType: Int get() {
        // A null list counts as zero bets and gives type 0; four bets give type 1.
        return if((list?.size ?: 0) > 3) 1 else 0
    }

}
