package ludo

import androidx.lifecycle.MutableLiveData
import app.game.uno.CommonGameViewModel

/**
 * Ludo (game 8): the mode (1 classic, 0 quick), the table size (2 or 4) and whether magic props
 * are on, as picked in its create view.
 */
class SudLudoModel : CommonGameViewModel() {
    val modeType = MutableLiveData(1)
    val playerNumType = MutableLiveData(4)
    val magicEnabled = MutableLiveData(false)

    override fun getGameId(): Int = 8

    override fun getPlayerCount(): Int = playerNumType.value ?: 4

    override fun getGameType(): Int = modeType.value ?: 1
}
