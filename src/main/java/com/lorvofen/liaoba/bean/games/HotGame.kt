package com.lorvofen.liaoba.bean.games

/**
 * A game shown on the home page; gameIconRes is a local icon used instead of the banner when set.
 */
class HotGame {
    var gameType: Int = 0
    var gameName: String? = null
    var bannerUrl: String? = null
    var totalNum: String? = null
    var gameIconRes: Int = 0
}
