package com.velrelin.lite.view.room.widget.galdeto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A room PK score push: the room's new total and supporters, and the seat user whose gift scored
 * it with that user's PK charm and MVP flag.
 */
@Keep
data class PkScoreResult(
    @SerializedName("room_id")
    val roomId: Int = 0,
    @SerializedName("total_point")
    val totalPoint: Long = 0,
    @SerializedName("top_list")
    val topList: List<String>? = null,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("pk_charm_value")
    val pkCharmValue: Long = 0,
    val is_mvp: Int = 0
)
