package com.lorvofen.liaoba.bean.games

/**
 * A player of a sheep game match; status 2 is ready.
 */
data class GameSheepUserInfo(
    var userId: String? = null,
    var userNo: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    var status: Int = 0,
    var countryFlag: String? = null,
    var winNum: Int = 0,
) {
    var isWin: Boolean = false
    var sourceNumber: String? = null
}
