package app.galdeto

import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.view.room.widget.galdeto.GaldeToMvpEmojiPush
import com.velrelin.lite.view.room.widget.galdeto.GaldeToPrize
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import com.velrelin.lite.view.room.widget.galdeto.PkRoomBean
import com.velrelin.lite.view.room.widget.galdeto.PkScoreResult
import org.json.JSONObject

/**
 * The room-vs-room PK of the current room. Its state is the room's pkRoomInfo; red is the current
 * room's side and blue the opposing room, whose seats are kept in [members]. Pushes (SendGaldeToMsg)
 * are applied here and handed to the room screen's [GaldeToController].
 */
class GaldeToManager {

    companion object {
        val instance = GaldeToManager()

        fun getInstanceHolder() = instance

        /** PK lengths the owner can pick, in minutes. */
        val durationOptions = listOf(3, 5, 10, 15, 20, 30)

        private const val PUSH_PK_INFO = 1
        private const val PUSH_SCORE = 2
        private const val PUSH_PRIZE = 3
        private const val PUSH_MVP_EMOJI = 4
        private const val PUSH_INVITE_REFUSED = 5
    }

    var controller: GaldeToController? = null

    /** Seats of the opposing room, by position. */
    val members = mutableListOf<ChatRoomMember>()

    var pkInfo: PkInfo?
        get() = ChatRoomManager.getInstance().chatRoom?.pkRoomInfo
        set(value) {
            ChatRoomManager.getInstance().chatRoom?.pkRoomInfo = value
        }

    private fun isCurrentRoom(room: PkRoomBean?) =
        room != null && room.roomId == (ChatRoomManager.getInstance().chatRoom?.roomId ?: 0)

    val redRoom: PkRoomBean?
        get() = pkInfo?.let { if (isCurrentRoom(it.blueInfo)) it.blueInfo else it.redInfo }

    val blueRoom: PkRoomBean?
        get() = pkInfo?.let { if (isCurrentRoom(it.blueInfo)) it.redInfo else it.blueInfo }

    /** A PK exists for the room, in any state. */
    val isInPk: Boolean
        get() = (pkInfo?.pkId ?: 0) != 0

    /** A PK is running (status 1). */
    val isPkActive: Boolean
        get() = pkInfo?.status == 1

    /** 1 the current room leads, 2 the opposing room leads, 0 a tie. */
    fun compareScore(): Int {
        val red = redRoom?.score ?: 0L
        val blue = blueRoom?.score ?: 0L
        return if (red > blue) 1 else if (red < blue) 2 else 0
    }

    /** A PK that has ended (or was never started), keeping only the room's PK settings. */
    fun resetPkInfo(info: PkInfo): PkInfo = PkInfo(pk_set_info = info.pk_set_info)

    /** Drops a PK still waiting for an answer. */
    fun clearExpiredPk() {
        val info = pkInfo ?: return
        if (info.status == 0) {
            pkInfo = resetPkInfo(info)
            controller?.onPkInfoChange(false)
        }
    }

    fun reset() {
        members.clear()
        pkInfo?.let { pkInfo = resetPkInfo(it) }
    }

    fun updateMember(member: ChatRoomMember, pos: Int) {
        while (members.size <= pos) members.add(ChatRoomMember())
        members[pos] = member
        controller?.onMicStateChanged(pos)
    }

    fun onSeatChanged(uid: Int, volume: Int) {
        val index = members.indexOfFirst { it.user_id == uid.toString() }
        if (index >= 0) controller?.onOtherMicSpeaking(index, volume)
    }

    fun onMvpEmoji(push: GaldeToMvpEmojiPush) {
        controller?.onMvpEmojiPush(push)
    }

    /** One SendGaldeToMsg push: its type and its "extension" JSON. */
    fun handlePkMessage(type: Int, extension: String) {
        val gson = GsonUtils.gson
        when (type) {
            PUSH_PK_INFO -> {
                pkInfo = gson.fromJson(extension, PkInfo::class.java)
                if (!isPkActive) members.clear()
                controller?.onPkInfoChange(true)
            }
            PUSH_SCORE -> controller?.onScoreChange(gson.fromJson(extension, PkScoreResult::class.java))
            PUSH_PRIZE -> controller?.onPrizeChange(gson.fromJson(extension, GaldeToPrize::class.java))
            PUSH_MVP_EMOJI -> controller?.onMvpEmojiReceived(gson.fromJson(extension, GaldeToMvpEmojiPush::class.java))
            PUSH_INVITE_REFUSED -> controller?.rejectInvite(JSONObject(extension).optInt("room_id"))
        }
    }
}
