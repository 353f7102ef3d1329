package app.chatroom.game

import app.users.UserCache
import com.lorvofen.game.bean.GameInfoBase

/**
 * What a room game's state (its seats, creator and status) allows. An empty seat is a Player whose
 * user id is 0.
 */
object GameRules {

    /** A game the server has created and not yet closed: it has an id and is preparing (0) or playing (1). */
    @JvmStatic
    fun isValid(info: GameInfoBase): Boolean = !info.gameId.isNullOrEmpty() && (info.status == 0 || info.status == 1)

    @JvmStatic
    fun joinedCount(info: GameInfoBase): Int = info.members?.count { it.userId != 0 } ?: 0

    @JvmStatic
    fun isJoined(info: GameInfoBase): Boolean = info.members?.any { it.userId == UserCache.getId() } == true

    @JvmStatic
    fun isCreator(info: GameInfoBase): Boolean = info.creator == UserCache.getId()

    /** "One more" replays the round with its stake, which only its creator can start again. */
    @JvmStatic
    fun isOneMoreAllowed(info: GameInfoBase): Boolean = isCreator(info)
}
