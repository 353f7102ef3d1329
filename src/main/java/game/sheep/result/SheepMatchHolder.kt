/*
 * Keeps a seat number paired with its match info, readable only through getters.
 */
package game.sheep.result

import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo

class SheepMatchHolder(
    private var seat: Int,
    private var matchInfo: GameSheepMatchInfo
) {
    fun getSeat(): Int = seat

    fun getMatchInfo(): GameSheepMatchInfo = matchInfo
}
