package app.chatroom.game

import app.util2.AppUtils
import com.velrelin.lite.R

/**
 * The games played inside a room through the game SDK (UNO 7, Ludo 8, Crush 20, Ralsatra 22,
 * Mimerex 23, Jackaroo 24, Okey 101 25, Domino 26): their names and icons by game type.
 */
object GameRunningChecker {

    @JvmField
    val instance = this

    private val names = mapOf(
        7 to R.string.game_uno, 8 to R.string.game_magic_ludo, 20 to R.string.game_crush,
        22 to R.string.game_ralsatra, 23 to R.string.game_mimerex, 24 to R.string.game_jackaroo,
        25 to R.string.game_okey101, 26 to R.string.game_domino
    )

    private val icons = mapOf(
        7 to R.drawable.main_game_ic_item_uno, 8 to R.drawable.main_game_ic_item_ludo,
        20 to R.drawable.main_game_ic_item_crush, 22 to R.drawable.main_game_ic_item_ralsatra,
        23 to R.drawable.main_game_ic_item_mimerex, 24 to R.drawable.main_game_ic_item_jackaroo,
        25 to R.drawable.main_game_ic_item_okey, 26 to R.drawable.main_game_ic_item_domino
    )

    @JvmStatic
    fun isBaseGameType(gameType: Int): Boolean = names.containsKey(gameType)

    /** "" for a type that is not a room game. */
    fun getGameName(gameType: Int): String = names[gameType]?.let { AppUtils.getStringRes(it) } ?: ""

    /** Any other type shows the generic "more games" icon. */
    @JvmStatic
    fun getGameIcon(gameType: Int): Int = icons[gameType] ?: R.drawable.main_game_ic_item_more
}
