/*
 * Exposes chat-room server operations as Kotlin Flows: each function fills a RequestParams map
 * with an "op" key and operation-specific keys, sends it through a RoomApi endpoint, and sometimes
 * reshapes the response. Member-list calls add level indices from LevelHelper, getRoomInfo
 * normalises PK state before emitting, and deleteRoom joins several requests before a local block.
 * Local block state is kept in the secondary DAO of LocalDb, keyed by the current user id text,
 * and written by localBlock, blockRoomInternal and favoriteRoom. RequestParams are built when a
 * function is called, but the request runs only when the returned flow is collected.
 */
package api

import android.app.Activity
import android.text.TextUtils
import app.chatroom3.ChatRoomManager
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.ui.base.ModelActivity
import app.util.toIntId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import request.RequestParams
import app.galdeto.GaldeToManager
import app.api.RoomApi
import upload.UploadManager
import app.users.LevelHelper
import app.users.UserCache
import app.util2.StringFormatter.format
import app.util2.DateFormatter.formatDuration
import app.ui.util.getStringRes
import app.util2.AppUtils.getUserIdText
import app.util.normalize
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Singleton wrapper over RoomApi. Each request sets "op" and "operate", and nullable room and user
 * ids go through toIntId before sending.
 */
object ApiChatRoomImpl {
    /**
     * Named integers passed as "type" values or compared with them; codeTwelve, codeThirteen and
     * codeFourteen choose updateRoom types, and codeFourteen is also the turntable game type.
     */
    val codeOne = 1
    val codeTwo = 2
    val codeThree = 3
    val codeFour = 4
    val codeFive = 5
    val codeSix = 6
    val codeSeven = 7
    val codeEight = 8
    val codeNine = 9
    val codeTen = 10
    val codeEleven = 11
    private val codeTwelve = 12
    private val codeThirteen = 13
    private val codeFourteen = 14
    private val codeFifteen = 15
    val codeSixteen = 16
    val codeSeventeen = 17

    val codeMinusFour = -4
    val codeMinusEight = -8
    private val codeMinusFifteen = -15

    /**
     * A custom getter, so build is called again on every access; this object keeps no RoomApi
     * instance of its own.
     */
    private val roomApi: RoomApi
        get() = HttpUtils.getInstance().build(RoomApi::class.java)

    /**
     * The room id is read from ChatRoomManager when this function is called, not when the flow is
     * collected, so a later room change does not alter an already built request.
     */
    fun getHotGameList(): Flow<MutableList<H5GamesBean>> = roomApi.getH5GamesList(
        RequestParams().put("operate", "hot_game")
            .put("op", "room")
            .put("room_id", ChatRoomManager.getInstance().getRoomId().toIntId())
            .build()
    ).map {
        // The extra bean is inserted at index 0 of the server's own list, which is changed in
        // place, and that same list instance is emitted.
        val bean = H5GamesBean(12)
        bean.styleType = 2
        it.add(0, bean)
        return@map it
    }

    /**
     * Delegates straight to HomeApi with fixed arguments and adds no processing.
     */
    fun getBroadcastList(): Flow<List<BroadcastBean>> = HomeApi.getMessages(1, 1)

    /**
     * Parameter order here is (pageIndex, type, roomId), while getNewMemberList takes (roomId,
     * pageIndex, type); named arguments avoid swapped ids.
     */
    fun getMemberList(pageIndex: Int, type: Int, roomId: String?): Flow<MutableList<ChatRoomOnlineMember>> =
        getUserList(roomId = roomId, type = type, page = pageIndex).map {
            it.forEachIndexed { index, onlineMember ->
                onlineMember.activeLevel = LevelHelper.getActiveIndex(onlineMember.active_value)
                onlineMember.charmLevel = LevelHelper.getCharmIndex(onlineMember.charm_value)
                onlineMember.wealthLevel = LevelHelper.getWealthIndex(onlineMember.contribution_value)
                // Copies the requested list type onto each member so that later code can tell
                // which list the member came from.
                onlineMember.user_type = type

                // The first item of the first page carries the list header label with the count
                if (index == 0 && pageIndex == 1) {
                    // Only two types get a label; any other type gets an empty string. Example:
                    // type codeOne with member_number 25 gives the member string followed by
                    // "(25)", and a null chatRoom gives "(0)".
                    onlineMember.label = when (type) {
                        codeOne -> {
                            getStringRes(R.string.chat_room_operation_member) +
                                format(
                                    "(%d)", ChatRoomManager.getInstance().chatRoom?.member_number
                                        ?: 0
                                )
                        }

                        codeTwo -> {
                            getStringRes(R.string.chat_room_operation_auth_admin) +
                                format(
                                    "(%d)", ChatRoomManager.getInstance().chatRoom?.room_admins ?: 0
                                )
                        }

                        else -> {
                            ""
                        }
                    }
                }

                // An add_time of 0 means no join time, and textTime is then left unset. Example:
                // current time 1000 and add_time 940 give formatDuration(60); toInt keeps only the
                // low 32 bits of differences outside Int range.
                if (onlineMember.add_time != 0L) {
                    onlineMember.textTime =
                        formatDuration(
                            ((LevelHelper.getCurrentTime() - onlineMember.add_time)).toInt()
                        ).toString()
                }
            }
            return@map it
        }


    /**
     * Fills in only the three level indices; it sets no label, no user_type and no textTime,
     * unlike getMemberList.
     */
    fun getNewMemberList(roomId: String?, pageIndex: Int, type: Int): Flow<MutableList<ChatRoomOnlineMember>> =
        getUserList(
            roomId = roomId,
            type = type,
            page = pageIndex
        ).map {
            it.forEach { onlineMember ->
                onlineMember.activeLevel = LevelHelper.getActiveIndex(onlineMember.active_value)
                onlineMember.charmLevel = LevelHelper.getCharmIndex(onlineMember.charm_value)
                onlineMember.wealthLevel = LevelHelper.getWealthIndex(onlineMember.contribution_value)
            }
            return@map it
        }

    /**
     * Takes an Int room id, which is sent as is without toIntId.
     */
    fun getRoomLevel(roomId: Int): Flow<RoomLevelBean> = roomApi.getRoomLevel(
        RequestParams()
            .put("room_id", roomId)
            .put("operate", "room_level")
            .put("op", "room")
            .build()
    )

    /**
     * The room id goes through normalize instead of toIntId, and "content" is always sent empty.
     */
    fun getRoomOnlineList(roomId: String?, pageIndex: Int): Flow<MutableList<ChatRoomOnlineMember>> = roomApi.getOnlineList(
        RequestParams()
            .put("operate", "room_online")
            .put("op", "room")
            .put("content", "")
            .put("room_id", normalize(roomId))
            .put("page_index", pageIndex)
            .build()
    ).map {
        // Turns the raw active, charm and contribution values into the level indices the UI reads.
        it.forEach { member ->
            member.activeLevel = LevelHelper.getActiveIndex(member.active_value)
            member.charmLevel = LevelHelper.getCharmIndex(member.charm_value)
            member.wealthLevel = LevelHelper.getWealthIndex(member.contribution_value)
            if (member.isCreator) {
                member.isCreator = true
            } else if (member.isAdmin) {
                member.isAdmin = true
            }
        }
        return@map it
    }

    /**
     * Returns the server's config bean unchanged.
     */
    fun getRoomConfig(roomId: String?): Flow<ChatRoomConfigBean> =
        roomApi.getChatRoomConfig(
            RequestParams()
                .put("operate", "room_config")
                .put("op", "room")
                .put("room_id", roomId.toIntId())
                .build()
        )

    /**
     * Acts on the caller's own role in the room; removeRoomIdentityByOp is the variant that also
     * sends other_id for another user.
     */
    fun removeRoomIdentity(roomId: String?): Flow<Any> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("op", "room")
                .put("operate", "remove_room_identity")
                .put("room_id", roomId.toIntId())
                .build()
        )
    }

    /**
     * Each seat call uses operate "mic" and differs only in its "type" value and in whether
     * seat_number and other_id are sent.
     */
    fun kickFromSeat(
        roomId: String?,
        memberId: String?,
        seatId: Int
    ): Flow<JsonElement> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("operate", "mic")
                .put("op", "room")
                .put("room_id", roomId.toIntId())
                .put("seat_number", seatId)
                .put("other_id", memberId.toIntId())
                .put("type", 10)
                .build()
        )
    }

    /**
     * The password is forwarded exactly as given; the response is the full ChatRoom the caller
     * then works with.
     */
    fun joinRoom(
        roomId: String?,
        password: String?
    ): Flow<ChatRoom> {
        return roomApi.getChatRoomInfo(
            RequestParams().put("operate", "join_room")
                .put("op", "room")
                .put("room_id", roomId.toIntId())
                .put("password", password)
                .build()
        )
    }

    /**
     * A null chatRoomUser, or a null id, makes other_id null through the safe calls. The JSON
     * result is converted to a String with toString.
     */
    fun kickOutOfRoom(roomId: String?, chatRoomUser: ChatRoomUser?, kickoutTime: Long): Flow<String> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("op", "room")
                .put("operate", "operate_black")
                .put("kickout_time", kickoutTime)
                .put("other_id", chatRoomUser?.id?.toIntId())
                .put("type", codeOne)
                .put("room_id", roomId.toIntId())
                .build()
        ).map { it.toString() }
    }

    /**
     * The same "mic" request as kickFromSeat but with type 9.
     */
    fun forbidSeat(roomId: String?, index: Int, id: String?): Flow<JsonElement> = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "mic")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .put("seat_number", index)
            .put("other_id", id.toIntId())
            .put("type", 9)
            .build()
    )

    /**
     * Tells only the server; blockRoomInternal instead calls ChatRoomManager.leaveRoom for the
     * local session.
     */
    fun leaveRoom(id: String?): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "leave_room")
            .put("op", "room")
            .put("room_id", id.toIntId())
            .build()
    )

    /**
     * A null room fails the flow with ApiErrorException(-1, ...) before any database access. The
     * DAO work runs on Dispatchers.IO because of the flowOn below, and the flow emits the
     * requested block state.
     */
    fun localBlock(block: Boolean, chatRoom: ChatRoom?) = flow<Boolean> {
        if (chatRoom == null) {
            throw ApiErrorException(-1, getStringRes(R.string.operate_failed))
        }
        // The application context, not an activity, is used to open the database.
        val u = BaseApplication.getInstance()
        if (block) {
            LocalDb.getDatabase(u)
                .getSecondaryDao().blockRoom(getUserIdText(), chatRoom.room_id, chatRoom)
        } else {
            LocalDb.getDatabase(u).getSecondaryDao().removeBlock(getUserIdText(), chatRoom.room_id)
        }
        emit(block)
    }.flowOn(Dispatchers.IO)

    /**
     * Sends an empty content with type codeFourteen; setRoomNotice uses codeThree for the same
     * notice text.
     */
    fun clearRoomNotice(id: String?) = updateRoom(id, codeFourteen, "")

    fun setRoomAdmin(roomId: String?, otherId: String?): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "room")
            .put("operate", "operate_admin")
            .put("room_id", roomId.toIntId())
            .put("other_id", otherId.toIntId())
            .put("type", codeOne)
            .build()
    )

    /**
     * The response is adjusted in place: activities whose level is locked are dropped, and PK
     * state is reset when it is stale.
     */
    fun getRoomInfo(roomId: String?) = roomApi.getChatRoomInfo(
        RequestParams()
            .put("operate", "room_info")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .build()
    ).map {
        // Keeps only entries whose level LevelHelper reports as unlocked; the filtered list
        // replaces the original one.
        it.active = it.active.filter { activity ->
            LevelHelper.isLevelUnlocked(activity.level)
        }
        val pkRoomInfo = it.pkRoomInfo
        if (pkRoomInfo != null) {
            // A PK with positive status but no remaining time is reset. Example: status 1 with
            // remainTime 0 is reset and roomMode[3] becomes 0, while status 1 with remainTime 30
            // is kept.
            if (pkRoomInfo.status > 0 && pkRoomInfo.remainTime <= 0) {
                it.pkRoomInfo = GaldeToManager.getInstanceHolder().resetPkInfo(it.pkRoomInfo!!)
                it.roomMode[3] = 0
            }
            // The checks below read the local pkRoomInfo captured above, not it.pkRoomInfo, which
            // may have been replaced by the first reset. A missing redInfo room id counts as 0.
            val roomId = pkRoomInfo.redInfo?.roomId ?: 0
            val pkSetInfo = pkRoomInfo.pk_set_info
            if (pkSetInfo != null) {
                // Example: this room is 500, status 0, pk_invite 1 and the red room is 700, so the
                // PK info is reset; if the red room were also 500 it would be kept.
                if (pkRoomInfo.status == 0 && pkSetInfo.pk_invite == 1 && roomId != it.roomId) {
                    it.pkRoomInfo = GaldeToManager.getInstanceHolder().resetPkInfo(it.pkRoomInfo!!)
                    it.roomMode[3] = 0
                }
            } else {
                // With no pk_set_info, or no pkRoomInfo at all, index 3 of roomMode is always
                // cleared, so roomMode needs at least four entries.
                it.roomMode[3] = 0
            }
        } else {
            it.roomMode[3] = 0
        }
        return@map it
    }

    fun acceptRoomInvite(roomId: String?): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "room")
            .put("operate", "room_member_accept_invite")
            .put("room_id", roomId.toIntId())
            .build()
    )

    /**
     * Uses op "invite_report" and sends no "operate" key, unlike the room calls.
     */
    fun reportInvite(roomId: String?, otherId: String?): Flow<JsonElement> =
        roomApi.setChatRoomState(
            RequestParams()
                .put("op", "invite_report")
                .put("room_id", roomId.toIntId())
                .put("other_id", otherId.toIntId())
                .build()
        )

    /**
     * pos is sent as "type". When pos equals codeOne, any local block on the room is also removed.
     * The map returns Unit, so the flow emits Unit. flowOn affects only the request above it, and
     * the map with its DAO call runs in the collector's context.
     */
    fun favoriteRoom(id: String?, pos: Int) = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "operate_favorite")
            .put("op", "room")
            .put("room_id", id.toIntId())
            .put("type", pos)
            .build()
    ).flowOn(Dispatchers.IO).map {
        if (pos == codeOne) {
            // The user key here comes from UserCache.id, while localBlock and blockRoomInternal
            // use getUserIdText.
            LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().removeBlock(UserCache.id.toString(), id)
        }
    }


    fun removeRoomIdentityByOp(roomId: String?, userId: String?): Flow<Any> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("op", "room")
                .put("operate", "operate_remove_room_identity")
                .put("room_id", roomId.toIntId())
                .put("other_id", userId.toIntId())
                .build()
        )
    }

    /**
     * The description is sent under the "thumb" key.
     */
    fun freezeRoom(roomId: String?, reason: String?, description: String?) = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "room")
            .put("operate", "frozen_room")
            .put("room_id", roomId.toIntId())
            .put("reason", reason)
            .put("thumb", description)
            .build()
    )

    /**
     * The general form of setRoomAdmin, with the caller choosing the type; setRoomAdmin always
     * sends codeOne.
     */
    fun setAdmin(id: String?, memberId: String?, type: Int): Flow<Any> {
        return roomApi.setChatRoomState(
            RequestParams().put("op", "room")
                .put("operate", "operate_admin")
                .put("room_id", id.toIntId())
                .put("other_id", memberId.toIntId())
                .put("type", type)
                .build()
        )
    }

    /**
     * The lock state is sent as the content string "1" or "2" under type codeTwelve.
     */
    fun setRoomLocked(roomId: String?, locked: Boolean): Flow<String> {
        return updateRoom(
            roomId,
            codeTwelve,
            if (locked) "1" else "2"
        )
    }

    fun inviteMember(roomId: String?, otherId: String?): Flow<Any> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("op", "room")
                .put("operate", "room_member_invite")
                .put("room_id", roomId.toIntId())
                .put("other_id", otherId.toIntId())
                .build()
        )
    }


    /**
     * Shared by getMemberList and getNewMemberList, which add the member decoration on top of this
     * raw list.
     */
    fun getUserList(roomId: String?, type: Int, page: Int) = roomApi.getChatRoomMembers(
        RequestParams()
            .put("op", "room")
            .put("operate", "room_user")
            .put("room_id", roomId.toIntId())
            .put("type", type)
            .put("page_index", page)
            .build()
    )


    /**
     * The free flag is sent as is_join; all parameters come from buildTurntableParams with game
     * type codeFourteen.
     */
    fun giftTurntable(
        id: String?,
        free: Boolean,
        turntableGift: TurntableGift?
    ): Flow<JsonElement> =
        roomApi.setChatRoomState(buildTurntableParams(codeFourteen, id, free, turntableGift))

    /**
     * The request map is built by ChatRoomParamsMapUtils, not from RequestParams here.
     */
    fun openTreasure(id: String?) = roomApi.openTreasure(ChatRoomParamsMapUtils.getRoomPutToFirstParams(id))


    /**
     * Both ids are already Ints and are sent without conversion.
     */
    fun getRoomRole(roomId: Int, otherId: Int) = roomApi.getRoomRole(
        RequestParams()
            .put("op", "room")
            .put("operate", "room_role")
            .put("other_id", otherId)
            .put("room_id", roomId)
            .build()
    )

    /**
     * Same encoding as setRoomLocked, with content "1" or "2", but under type codeThirteen.
     */
    fun setRoomOpen(id: String?, isOpen: Boolean) =
        updateRoom(
            id,
            codeThirteen,
            if (isOpen) "1" else "2"
        )

    /**
     * All three flows are cold, so favoriteFlow only sends its request when it is combined. combine
     * waits for every source to emit once, and any failure fails the whole result. In that case the
     * room is never saved locally as blocked.
     */
    fun deleteRoom(chatRoom: ChatRoom): Flow<Any> {
        // deleteRecentRoom takes the Int roomId property, while the other two calls take room_id.
        val deleteFlow = deleteRecentRoom(chatRoom.roomId)
        val favoriteFlow = favoriteRoom(
            chatRoom.room_id,
            codeTwo
        )
        val removeIdentityFlow = removeRoomIdentity(chatRoom.room_id)
        return if (chatRoom.isFavorite) {
            combine(deleteFlow, favoriteFlow, removeIdentityFlow) { _, _, _ ->
                blockRoomInternal(chatRoom)
            }
        } else {
            combine(deleteFlow, removeIdentityFlow) { _, _ ->
                blockRoomInternal(chatRoom)
            }
        }
    }

    // Stores the room as blocked locally; if it is the room currently joined, leaves it
    private suspend fun blockRoomInternal(room: ChatRoom) {
        LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().blockRoom(getUserIdText(), room.room_id, room)
        // Returns after the local block when no room is joined or when the joined room differs;
        // the ids are compared as strings, using room_id.toString().
        if (TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId()) || !TextUtils.equals(
                ChatRoomManager.getInstance().getRoomId(), room.room_id.toString()
            )
        ) {
            return
        }
        // Leaves the live session, then waits 200 ms before reading the current activity.
        ChatRoomManager.getInstance().leaveRoom()
        delay(200L)
        val activity = ActivityManager.getNewInstance().currentActivity()
        if (activity is ModelActivity<*, *>) {
            // Dismissal is posted to the UI thread because this suspend function runs in whatever
            // context collects the combined flow.
            activity.runOnUiThread {
                dismissCommonDialog(activity)
            }
        }
    }

    /**
     * The cast is unchecked; its only caller checks the type with "is" first.
     */
    private fun dismissCommonDialog(activity: Activity) {
        (activity as ModelActivity<*, *>).commonController?.dismissFloat()
    }

    /**
     * Uses the same openTreasure endpoint with a different params map.
     */
    fun superLockRoom(roomId: String?, reason: String?) =
        roomApi.openTreasure(ChatRoomParamsMapUtils.getRoomSuperLockParams(roomId, reason))

    fun setRoomNotice(roomId: String?, notice: String?): Flow<String> =
        updateRoom(roomId, codeThree, notice)


    /**
     * Sends type 6 to open and type 5 to close; setSeatLock follows the same pattern with 4 and 3.
     */
    fun setSeatMic(roomId: String?, position: Int, open: Boolean) = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "mic")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .put("seat_number", position)
            .put("type", if (open) 6 else 5)
            .build()
    )

    fun setSeatLock(roomId: String?, position: Int, lock: Boolean) = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "mic")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .put("seat_number", position)
            .put("type", if (lock) 4 else 3)
            .build()
    )

    /**
     * Waits delayTime seconds, then emits 0 to times-1, pausing intervalTime seconds after each
     * value. Example: (3, 1, 3) emits 0 at 3 s, 1 at 4 s and 2 at 5 s, then completes at 6 s. A
     * times value of zero or less emits nothing.
     */
    fun startTimer(delayTime: Int, intervalTime: Int, times: Int) = flow {
        delay(delayTime * 1000L)
        for (i in 0 until times) {
            emit(i.toLong())
            delay(intervalTime * 1000L)
        }
    }


    /**
     * The JSON result is converted to a String with toString, as in kickOutOfRoom.
     */
    fun setSeatSpeak(roomId: String?, position: Int, speak: Boolean, memberId: String?): Flow<String> =
        roomApi.setChatRoomState(
            RequestParams()
                .put("operate", "mic")
                .put("op", "room")
                .put("room_id", roomId.toIntId())
                .put("seat_number", position)
                .put("other_id", memberId.toIntId())
                .put("type", if (speak) 8 else 7)
                .build()
        ).map { it.toString() }

    /**
     * Uses op "activity" and sends the id as active_id, with 1 for follow and 0 otherwise.
     */
    fun followActivity(id: String?, follow: Boolean) = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "activity")
            .put("operate", "follow_active")
            .put("active_id", id.toIntId())
            .put("type", if (follow) 1 else 0)
            .build()
    )

    fun activeEntry(roomId: String?): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "room")
            .put("operate", "room_member_active_entry")
            .put("room_id", roomId.toIntId())
            .build()
    )

    /**
     * Built with the RequestParams helper methods instead of explicit put calls.
     */
    fun deleteRecentRoom(roomId: Int): Flow<Any> = roomApi.setChatRoomState(
        RequestParams().op("room").operate("del_recent").putId(roomId).build()
    )

    /**
     * The position is sent as use_number, and "id" is always 0.
     */
    fun topRoom(roomId: String?, position: Int): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("op", "room")
            .put("operate", "room_top")
            .put("room_id", roomId.toIntId())
            .put("use_number", position)
            .put("id", 0)
            .build()
    )

    fun dismissRoom(roomId: String?): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "dismiss_room")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .build()
    )

    fun lockSeat(roomId: String?, position: Int): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "mic")
            .put("op", "room")
            .put("room_id", roomId.toIntId())
            .put("seat_number", position)
            .put("type", 1)
            .build()
    )

    /**
     * Sends no other_id, so it acts on the caller's own seat.
     */
    fun leaveSeat(
        roomId: String?,
        index: Int
    ): Flow<JsonElement> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("operate", "mic")
                .put("op", "room")
                .put("room_id", roomId.toIntId())
                .put("seat_number", index)
                .put("type", 2)
                .build()
        )
    }


    /**
     * Uses "game_op" instead of "operate".
     */
    private fun buildTurntableParams(
        gameType: Int, roomId: String?, isJoin: Boolean, gift: TurntableGift?
    ): Map<String, String> {
        val params = RequestParams()
            .put("op", "turntable")
            .put("game_op", "create_game")
            .put("game_type", gameType)
            .put("room_id", roomId.toIntId())
            .put("is_join", if (isJoin) 1 else 0)

        // Gift keys are sent only when a gift is given; without one, only the base game parameters
        // go out.
        if (gift != null) {
            params.put("gift_id", gift.id)
                .put("number", gift.number)
        }
        return params.build()
    }

    /**
     * The single path for room field edits: type chooses the field and content carries its new
     * value. setRoomNotice, clearRoomNotice, setRoomLocked, setRoomOpen and updateRoomType all go
     * through here, and the JSON result is returned as a String.
     */
    fun updateRoom(roomId: String?, type: Int, content: String?): Flow<String> {
        return roomApi.setChatRoomState(
            RequestParams()
                .put("operate", "update_room")
                .put("op", "room")
                .put("type", type)
                .put("room_id", roomId.toIntId())
                .put("content", content)
                .build()
        ).map { it.toString() }
    }

    /**
     * Same parameters as updateRoom, but sent to the avatar upload endpoint, whose result is
     * returned unconverted.
     */
    fun uploadAvatar(
        roomId: String?,
        type: Int,
        content: String?
    ) = roomApi.upLoadChatRoomAvatar(
        RequestParams()
            .put("operate", "update_room")
            .put("op", "room")
            .put("type", type)
            .put("room_id", roomId.toIntId())
            .put("content", content)
            .build()
    )

    fun setRoomNumber(roomId: Int) = roomApi.updateChatRoomSetting(
        RequestParams()
            .put("room_id", roomId)
            .put("operate", "set_room_number")
            .put("op", "room")
            .build()
    )

    /**
     * Passes its arguments straight to updateRoom.
     */
    fun updateRoomType(roomId: String?, type: Int, content: String?): Flow<String> {
        return updateRoom(roomId, type, content)
    }


    /**
     * Turns the upload callback into a suspend call on Dispatchers.IO. On success the bean's url
     * is replaced and the same bean is returned; on failure the message is thrown as
     * ApiErrorException. If the callback fires a second time, resume throws IllegalStateException.
     */
    suspend fun uploadImage(bean: ChatRoomImageBean): ChatRoomImageBean = withContext(Dispatchers.IO) {
        suspendCoroutine<ChatRoomImageBean> {
            val imManager = BaseApplication.getInstance().obtainImManager()
            imManager.uploadChatRoomImage(bean.url,
                object : UploadManager.UploadCallback {
                    override fun onFailure(errorMessage: String) {
                        it.resumeWithException(ApiErrorException(errorMessage))
                    }

                    override fun onSuccess(url: String, objectKey: String) {
                        bean.url = url
                        it.resume(bean)
                    }
                }
            )
        }
    }

    /**
     * Reuses updateRoom's operate with type codeFour, adding the seat number and use_number 1 for
     * opened or 2 otherwise.
     */
    fun updateSeatRoom(
        roomId: String?,
        position: Int,
        content: String?,
        opened: Boolean
    ): Flow<Any> = roomApi.setChatRoomState(
        RequestParams()
            .put("operate", "update_room")
            .put("op", "room")
            .put("seat_number", position)
            .put("type", ApiChatRoomImpl.codeFour)
            .put("room_id", roomId.toIntId())
            .put("content", content)
            .put("use_number", if (opened) 1 else 2)
            .build()
    )


    // Emits false when any backpack item has a positive count, then always emits true
    fun getBackpackInfo(): Flow<Boolean> = ApiGiftServiceImpl.getBackpackList(0, 1)
        .flatMapLatest {
            return@flatMapLatest flow {
                // A null list or null counts are treated as 0. Example: counts [0, 3] emit false
                // then true, and [0, 0] emit only true. A new backpack list cancels the inner flow
                // of the previous one.
                if (it?.any { bean -> (bean?.numberForInt ?: 0) > 0 } == true) {
                    emit(false)
                }
                emit(true)
            }
        }
}
