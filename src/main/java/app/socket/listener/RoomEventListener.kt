/*
 * Callbacks for the room channel, grouped as join outcome, connection status and errors, plain and
 * raw messages, member presence and seats, room switches, crystal and treasure events, games,
 * votes and foodie events. Some events carry parsed beans and others the message string as
 * received, so an implementer decides per method whether it still has to parse. Join and presence
 * events also carry a room id, so an implementer can ignore events for a room it does not show.
 */
package app.socket.listener

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/**
 * Socket events of the room channel the user has joined.
 */
interface RoomEventListener {
    fun onJoinResult(joinState: Int, roomId: Int)

    fun onJoinFailed(code: Int, roomId: Int)

    fun onSocketStatus(functionType: Int)

    /**
     * Unlike the error callbacks of ConnectionListener, the throwable here is declared non-null.
     */
    fun onSocketError(e: Throwable)

    fun onRawMessage(message: String)

    fun onSocketMessage(message: String)

    fun onUserJoinedRoom(userId: Int, roomId: Int)

    fun onUserLeftRoom(userId: Int, roomId: Int)

    fun onOnlineMembers(list: List<ChatRoomOnlineMember>, count: Int)

    fun onSeatUserIds(uidArray: List<String>)

    fun onSeatPosition(message: String)

    fun onSeatEvent(result: Int, userId: String)

    fun onRoomSwitchChanged(type: Int, result: Int, userId: String)

    fun onCrystalInfo(crystalBean: CrystalBean)

    fun onCrystalResult(message: CrystalMessageStructBean)

    fun onCrystalProgress(message: CrystalMessageStructBean)

    fun onCrystalRoomUpdate(message: CrystalMessageStructBean)

    fun onCrystalLevels(message: CrystalMessageStructBean)

    fun onCrystalSwitch(open: Boolean)

    fun onTreasureShown(treasureBean: TreasureBean)

    fun onTreasureWin(treasureBean: TreasureBean)

    fun onTreasureClaimed(treasureBean: TreasureBean)

    fun onTreasureFinished(treasureBean: TreasureBean)

    /**
     * gameBase is nullable, so an implementation has to handle a game message of the given type
     * that has no parsed body.
     */
    fun onGameMessage(gameType: Int, gameBase: GameBase?)

    fun onWheelGame(message: String)

    fun onLuckyFruit(message: String)

    fun onLottery(message: String)

    fun onVote(voteHistoryBean: VoteHistoryBean)

    fun onFoodieCreate(message: String)

    fun onFoodieHotMessage(message: String)

    fun onDrawFoodie(message: String)
}
