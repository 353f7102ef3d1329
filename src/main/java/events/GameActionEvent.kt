package events

/**
 * An action that a web game asks of its page: 1 close, 2 recharge, 4 mute, 5 unmute, 6 open the
 * game at shareUrl under shareTitle, 7 stop it.
 */
data class GameActionEvent(val type: Int, val shareUrl: String? = null, val shareTitle: String? = null)
