package gameaction

/**
 * An action the server asks of a running H5 game: eventCode is GameActionMapper's code of the
 * action; a voice channel join (6) carries the channel and its token.
 */
class GameActionBean {
    var gameName: String? = null
    var eventCode = 0
    var channelId: String? = null
    var agoraToken: String? = null
}
