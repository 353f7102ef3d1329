package dialog2

import app.game.uno.CommonGameViewModel

/** Okey 101 (game 25), for two to four players. */
class DialogModel : CommonGameViewModel() {
    override fun getGameId(): Int = 25

    override fun getPlayerCount(): Int = 4
}
