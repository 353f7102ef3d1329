package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 房间倒计时奖励
 */
@Keep
@Parcelize
data class RoomCountDownReward(
    var type: Int = 0,
    var reward_bg: Int = 0,
    var room_id: Int = 0,
    var reward_price: String? = "",
    var reward_user_name: String? = "",
    var reward_user_avatar: String? = "",
    var reward_prop_url: String? = "",
    var reward_tips: String? = ""
) : Parcelable
