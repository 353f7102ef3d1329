/*
 * Copies the server's list of room games into the game fields of a ChatRoom. Each RoomGameBean is
 * sorted by gameType and turned into the bean the room expects: base games become GameBase, the
 * lucky wheel becomes TurntableResultInfo, the other wheels become WheelGameInfo and treasure
 * becomes TreasureInfoBean. The room is changed in place and the same instance is returned.
 */
package app.chatroom

import app.chatroom.game.GameRunningChecker
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.lite.bean.game.RoomGameBean

/**
 * Entries are handled in list order, so in the wheel and treasure cases a later entry replaces an
 * earlier one. For example, [wheelSpecial id 3, wheelGift id 7] leaves wheel_info with gameId "7".
 * Types that match no branch are skipped, and an empty list returns the room unchanged.
 */
internal suspend fun refreshRoomInfoCont(roomInfo: ChatRoom, games: ArrayList<RoomGameBean>): ChatRoom {
    return roomInfo.apply {
        for (bean in games) {
            when {
                // This check runs first, so any type it accepts never reaches the wheel or
                // treasure branches below.
                GameRunningChecker.isBaseGameType(bean.gameType) -> {
                    val baseLudoInfo = GameBase().apply {
                        // Ids and creators are stored as strings by concatenating them with an
                        // empty string.
                        this.gameId = "" + bean.gameId
                        this.creator = bean.creator
                        this.members = bean.members
                        this.gold = bean.gold
                        this.status = bean.status
                        this.joinNumber = bean.joinNumber
                        this.sudGameId = bean.sudGameId
                        this.rankGolds1 = bean.rankGolds1.toInt()
                        this.playType = bean.playType
                    }
                    setGameInfo(bean.gameType, baseLudoInfo)
                }
                bean.gameType == ChatRoomGameContract.wheelLucky -> {
                    val info = TurntableResultInfo().apply {
                        this.game_id = "" + bean.gameId
                        this.status = bean.status
                        // Server members are rebuilt as ChatRoomUser objects with the user id
                        // turned into a string. A null member list gives an empty list, not null.
                        this.members = run {
                            val arrayList = ArrayList<ChatRoomUser>()
                            bean.members?.forEach {
                                arrayList.add(ChatRoomUser(it.userId.toString(), it.nickname, it.avatar))
                            }
                            arrayList
                        }
                        // The bean carries no gift details, so the gift is a fresh default
                        // TurntableGift.
                        this.gift_info = TurntableGift()
                        this.creator = "" + bean.creator
                        this.result = bean.result
                    }
                    setTurntableGame_info(info)
                }
                // All three wheel variants share the single wheel_info field and are told apart
                // only by its type.
                bean.gameType == ChatRoomGameContract.wheelSpecial || bean.gameType == ChatRoomGameContract.wheelGift || bean.gameType == ChatRoomGameContract.wheelCustomize -> {
                    wheel_info = WheelGameInfo().apply {
                        this.gameId = "" + bean.gameId
                        this.status = bean.status
                        this.creater = "" + bean.creator
                        this.type = bean.gameType
                        this.content = bean.content
                        this.title = bean.title
                    }
                }
                bean.gameType == ChatRoomGameContract.treasure -> {
                    val treasureInfo = TreasureInfoBean().apply {
                        this.id = bean.gameId
                        // The remaining time goes into time, and the current user's own gold
                        // (myGold) goes into gold.
                        this.time = bean.remainTime
                        this.number = bean.number
                        this.type = bean.type
                        this.remainGold = bean.remainGold
                        this.creator = "" + bean.creator
                        this.totalGold = bean.totalGold
                        this.target = bean.target
                        this.sendName = bean.senderName
                        this.sendAvatar = bean.senderAvatar
                        this.isGet = bean.isGet
                        this.gold = bean.myGold
                        this.total = bean.total
                    }
                    redInfo = treasureInfo
                }
            }
        }
    }
}
