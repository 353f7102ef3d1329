/*
 * Serves the chat room detail dialog: most methods forward to ApiChatRoomImpl, LiaobaApi or
 * UserApi and return their Flow, while block checks and block changes go to the local database's
 * secondary DAO, keyed by the current user id text. userBlockRoom is the compound path. When
 * blocking, it removes the room from the recent list and, depending on its flags, also unfollows
 * the room and gives up the user's role. It combines those flows and only then writes the block
 * through getUserBlockObservable. Unblocking skips the network steps and only removes the local
 * record.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import api.ApiChatRoomImpl
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import app.util.IdUtils
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import request.RequestParams
import app.api.UserApi
import app.util2.AppUtils

class ChatRoomDetailDialogLogic : ChatRoomDetailDialogContract.Model {

    override fun getChatRoomInfo(context: Context, room_id: String): Flow<ChatRoom> {
        return ApiChatRoomImpl.getRoomInfo(room_id)
    }

    override fun roomAttention(context: Context, room_id: String, type: Int): Flow<Any> {
        return ApiChatRoomImpl.favoriteRoom(room_id, type)
    }

    override fun giveUpRole(context: Context, room_id: String): Flow<Any> {
        return ApiChatRoomImpl.removeRoomIdentity(room_id)
    }

    override fun toStickRoom(context: Context, room_id: String, times: Int): Flow<String> {
        return HttpUtils.getInstance().build(UserApi::class.java)
            .getUserString(ChatRoomParamsMapUtils.getTickRoomCastParams(room_id, times))
    }

    /**
     * Emits one Boolean from a local DAO query for the current user and this room; the query runs
     * when the flow is collected, on the collector's context.
     */
    override fun checkBlockRoom(roomId: String): Flow<Boolean> {
      return  flow {
            // 执行查询并发射结果
            emit(LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().isBlocked(AppUtils.getUserIdText(),roomId))
        }
    }

    override fun adminRecommendRoom(roomId: Int, type: Int, position: Int): Flow<Any> {
        return LiaobaApi.setSuperRoomTab(roomId, type, position)
    }
    override fun toMember(context: Context, room_id: String): Flow<Any> {
        return HttpUtils.getInstance().build(UserApi::class.java)
            .postUserAction(RequestParams()
            .put("op", "room")
            .put("operate", "room_member_active_entry")
            .put("room_id", IdUtils.encodeId(room_id))
            .build())
    }

    /**
     * The branches are tested in order. For example, isBlock=true, roomAttention=false and
     * isRole=true falls through to the isRole branch, which deletes the recent entry and gives up
     * the role before blocking. isBlock=false returns at the first branch and ignores both flags.
     */
    override fun userBlockRoom(roomId: String, isBlock: Boolean, roomAttention: Boolean, isRole: Boolean): Flow<Any> {
        return when {
            !isBlock -> {
                getUserBlockObservable(roomId, false)
            }
            roomAttention && isRole -> {
                val sticksObservable = deleteRoomRecently(roomId)
                val roomAttentionObservable = roomAttention(
                    BaseApplication.getInstance(),
                    roomId,
                    2
                )//取消关注房间
                val giveUpRoleObservable = giveUpRole(BaseApplication.getInstance(), roomId)//取消角色
                // combine only emits after all three flows have emitted at least once, so the
                // local block is written only after every network call has produced a value; if
                // any of them fails, no block is stored.
                combine(sticksObservable, roomAttentionObservable, giveUpRoleObservable) { _, _, _ -> }
                    .flatMapConcat {
                        getUserBlockObservable(roomId, isBlock)
                    }
            }
            roomAttention -> {
                val sticksObservable = deleteRoomRecently(roomId)
                val roomAttentionObservable = roomAttention(
                    BaseApplication.getInstance(),
                    roomId,
                    2
                )//取消关注房间
                sticksObservable.combine(roomAttentionObservable) { _, _ -> }
                    .flatMapConcat {
                        getUserBlockObservable(roomId, isBlock)
                    }
            }
            isRole -> {
                val sticksObservable = deleteRoomRecently(roomId)
                val giveUpRoleObservable = giveUpRole(BaseApplication.getInstance(), roomId)//取消角色
                sticksObservable.combine(giveUpRoleObservable) { _, _ -> }.flatMapConcat {
                    getUserBlockObservable(roomId, isBlock)
                }
            }
            else -> {
                // With neither flag set, the recent-room deletion is the only step that runs
                // before the block.
                deleteRoomRecently(roomId).flatMapConcat {
                    getUserBlockObservable(roomId, isBlock)
                }
            }
        }
    }

    //屏蔽或取消屏蔽房间
    private fun getUserBlockObservable(roomId: String, isBlock: Boolean): Flow<Any> {
        // Blocking stores the room from ChatRoomManager together with the ids, and unblocking
        // deletes the record. Both paths emit a single Unit, so callers can chain further work
        // after the write.
        return flow {
            if (isBlock) { // 屏蔽房间
                LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao()
                    .blockRoom(AppUtils.getUserIdText(),roomId, ChatRoomManager.getInstance().getChatRoom())
                emit(Unit)
            } else {
                LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao()
                    .removeBlock(AppUtils.getUserIdText(),roomId)
                emit(Unit)
            }

        }
    }

    /**
     * The id is encoded here, so callers pass the raw room id.
     */
    private fun deleteRoomRecently(roomId: String): Flow<Any> {
        //删除最近置顶
        return ApiChatRoomImpl.deleteRecentRoom(IdUtils.encodeId(roomId))
    }
}
