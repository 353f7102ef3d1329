package com.velrelin.lite.bean.game

import androidx.annotation.Keep

/**
 * A user's win in a game, shown in the game rewards list.
 */
@Keep
data class HomeGameReward(
    val user_id: Int = 0,
    val nickname: String = "",
    val user_avatar: String = "",
    val game_id: Int = 0,
    val game_type: Int = 0,
    val game_name: String = "",
    val game_avatar: String = "",
    val golds: Long = 0,
)
