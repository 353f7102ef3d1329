/*
 * Game-specific view model: the chosen play mode doubles as the game type, the game id is fixed,
 * and the player count follows the mode.
 */
package ralsatra

import app.game.uno.CommonGameViewModel

class RalsatraViewModel : CommonGameViewModel() {

    var playMode: Int = GAME_TYPE_FREE_STYLE

    override fun getGameType(): Int = playMode

    override fun getGameId(): Int = 22

    /**
     * Only mode 3 gives 4 players; every other mode gives 2.
     */
    override fun getPlayerCount(): Int = if (playMode != 1 && playMode != 2 && playMode == 3) 4 else 2

    companion object {
        val GAME_TYPE_NORMAL = 1
        val GAME_TYPE_FREE_STYLE = 2
        val GAME_TYPE_2V2 = 3
    }
}
