package miritro

import app.game.uno.CommonGameViewModel

/** Crush (game 20), for two to six players. */
class CrushModel : CommonGameViewModel() {
    override fun getGameId(): Int = 20

    override fun getPlayerCount(): Int = 6
}
