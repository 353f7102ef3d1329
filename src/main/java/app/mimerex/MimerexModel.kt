package app.mimerex

import androidx.lifecycle.MutableLiveData
import app.game.uno.CommonGameViewModel

/** Mimerex (game 23): the play mode (1 or 0) picked in its create view is the game type. */
class MimerexModel : CommonGameViewModel() {
    val playMode = MutableLiveData(1)

    override fun getGameId(): Int = 23

    override fun getPlayerCount(): Int = 4

    override fun getGameType(): Int = playMode.value ?: 1
}
