package com.lorvofen.liaoba.bean.games

/**
 * A match of the sheep game between a creator and an acceptor: the voice channel with each side's
 * token, both players, and once over the winner. status counts up while the match is prepared.
 */
class GameSheepMatchInfo {
    var type: Int = 0
    var status: Int = 0
    var matchId: String? = null
    var gameUrl: String? = null
    var channelName: String? = null
    var winnerId: String? = null
    var isFriend: Int = 0

    var creatorId: String? = null
    var creatorNo: String? = null
    var creatorName: String? = null
    var creatorAvatar: String? = null
    var creatorSex: Int = 0
    var creatorCountryFlag: String? = null
    var creatorToken: String? = null
    var creatorWinNum: Int = 0

    var acceptorId: String? = null
    var acceptorNo: String? = null
    var acceptorName: String? = null
    var acceptorAvatar: String? = null
    var acceptorSex: Int = 0
    var acceptorCountryFlag: String? = null
    var acceptorToken: String? = null
    var acceptorWinNum: Int = 0
}
