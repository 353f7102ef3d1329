package domino

import app.game.uno.CommonGameViewModel

/** Domino (game 26), for two to four players. */
class SudDominoDialogModel : CommonGameViewModel() {
    override fun getGameId(): Int = 26

    override fun getPlayerCount(): Int = 4
}
