package com.velrelin.lite.bean.game

import androidx.annotation.Keep

/**
 * A user waiting to play a game, listed on the games page. gender 1 male, 2 female.
 */
@Keep
data class HomeGameUser(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val birth_year: String = "",
    val country_url: String = "",
    val game_type: Int = 0,
    val contribution_level: Int = 0,
    val svip_level: Int = 0,
)
