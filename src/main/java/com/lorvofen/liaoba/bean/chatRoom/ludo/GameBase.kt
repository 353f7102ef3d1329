package com.lorvofen.liaoba.bean.chatRoom.ludo

import app.chatroom.game.GameRunningChecker
import app.users.UserCache
import app.util2.AppUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.lite.R

/**
 * Serialized result of a game. Builds the score text shown after a game ends.
 */
class GameBase : GameInfoBase() {

    @SerializedName("chatRoomUser")
    var chatUser: ChatRoomUser? = null

    /** Gatherings (invites) left to the creator, sent with a created game. */
    @SerializedName("invite_num")
    var inviteNum: Int = 0

    /** Games the creator has played, sent with a created game. */
    @SerializedName("game_count")
    var gameCount: Int = 0

    /** The room the game was created in. */
    @SerializedName("room_id")
    var roomId: String = ""

    /** What the push tells of: 1 created, 2 a player joined, 3 rocket created, 4 closed, 6 a player left, 7 result. */
    var type: Int = 0

    /** The user whose action sent the push. */
    @SerializedName("sender_id")
    var senderId: String = ""

    /** The player who joined (type 2). */
    @SerializedName("member_change_info")
    var memberChangeInfo: Player? = null

    /** The player who left (types 4 and 6). */
    @SerializedName("other_id")
    var otherId: Int = 0

    /**
     * Returns "" when the current user is not among the members. With null members, only the game
     * name and score header are returned.
     */
    override fun getResultString(type: Int): String {
        val result = StringBuilder(GameRunningChecker.getGameName(type))
        result.append("\t").append(AppUtils.getStringRes(R.string.score))
        var included = false
        val members = this.members
        if (members != null) {
            members.forEach {
                if (UserCache.getId() == it.userId) {
                    included = true
                }
            }
            if (!included) {
                return ""
            }
            // If any member scored above zero, numeric scores are listed. Otherwise each member
            // gets a win, draw or lose label.
            var hasScore = members.any { it.score > 0 }
            for (member in members) {
                // An isWin of 2 means win and 3 means draw. Any other value is shown as a loss.
                val score = if (hasScore) member.score else when (member.isWin) {
                    2 -> AppUtils.getStringRes(R.string.win)
                    3 -> AppUtils.getStringRes(R.string.draw)
                    else -> AppUtils.getStringRes(R.string.lose)
                }
                result.append("\n").append(member.nickname).append(": ").append(score)
            }
        }
        return result.toString()
    }

}
