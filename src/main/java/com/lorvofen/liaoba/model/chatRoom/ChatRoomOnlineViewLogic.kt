/*
 * Builds the data flows behind the chat room online screen. It fetches online members, member
 * lists, the creator and an abnormal list over HTTP, and fills in level indices on members in
 * place. userBlockRoom also combines network calls with a local block record, which checkBlockRoom
 * reads back for the current user. Every method returns a cold Flow, so no request or database
 * access runs until the caller collects it.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.api.UserApi
import app.chatroom3.ChatRoomManager
import app.users.LevelHelper
import app.util2.AppUtils
import app.util.IdUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.libs.net.HttpUtils
import request.RequestParams
import api.ApiChatRoomImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ChatRoomOnlineViewLogic : ChatRoomOnlineViewContract.Model {
    override fun getAbnormalList(roomId: String, list: List<String>): Flow<OnlineBean> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java).getRealOnlineList(
            ChatRoomParamsMapUtils.getOnlineRealListParams(roomId, list)
        )
    }

    override fun getChatRoomMember(context: Context, room_id: String): Flow<MutableList<ChatRoomOnlineMember>> {
        return HttpUtils.getInstance().build(ChatRoomApi::class.java).getChatRoomMemberlist(
            ChatRoomParamsMapUtils.getChatRoomMemberListParams(
                1,
                room_id
            )
        )
    }

    override fun getCreatorInfo(roomId: String): Flow<ChatRoomOnlineMember?> {
        // Asks for at most one entry and reduces it to the first element, or null when the server
        // returns an empty list.
        return ApiChatRoomImpl.getUserList(roomId, 3, 1).map {
            if (it.isEmpty()) null else it[0]
        }
    }

    override fun getOnlineList(context: Context, room_id: String, page: Int): Flow<MutableList<ChatRoomOnlineMember>> {
        // Unlike searchUser, this sends an empty content filter and passes the caller's page
        // through, so it lists members page by page instead of matching one user.
        return HttpUtils.getInstance().build(ChatRoomApi::class.java).getOnlineList(
            RequestParams().put("operate", "room_online").put("op", "room").put("content", "")
                .put("room_id", StringFormatter.formatId(room_id))
                .put("page_index", page).build()
        ).map {
            // Changes each member object in place, turning its raw active, charm and contribution
            // values into level indices through LevelHelper.
            it.forEach { member ->
                member.activeLevel = (LevelHelper.getActiveIndex(member.active_value))
                member.charmLevel = (LevelHelper.getCharmIndex(member.charm_value))
                member.wealthLevel = (LevelHelper.getWealthIndex(member.contribution_value))
                if (member.isCreator) {
                    member.isCreator = (true)
                } else if (member.isAdmin) {
                    member.isAdmin = (true)
                }
            }
            // Returns the same list instance it received, now carrying the computed levels.
            it
        }
    }

    override fun searchUser(roomId: String, userId: String): Flow<MutableList<ChatRoomOnlineMember>> {
        // Uses UserApi with the user id as the content filter and always asks for page 1, so a
        // match is only found if it is on that first page.
        return HttpUtils.getInstance().build(UserApi::class.java).onlineMembers(
            RequestParams().put("operate", "room_online").put("op", "room").put("content", userId)
                .put("room_id", StringFormatter.formatId(roomId)).put("page_index", 1).build()
        ).flatMapLatest {
            // Wraps the updated list in a single-emission flow; if the upstream emits again,
            // flatMapLatest cancels any inner flow still pending.
            flow {
                it.forEach { member ->
                    member.activeLevel = LevelHelper.getActiveIndex(member.active_value)
                    member.charmLevel = LevelHelper.getCharmIndex(member.charm_value)
                    member.wealthLevel = LevelHelper.getWealthIndex(member.contribution_value)
                }
                emit(it)
            }
        }
    }

    override fun userBlockRoom(roomId: String, isBlock: Boolean, deleteRoomRecently: Boolean, giveUpRole: Boolean): Flow<String> {

        //取消屏蔽
        if (!isBlock){
            // Unblocking only removes the local block record and makes no network call.
            return getUserBlockObservable(roomId, false)
        }

        //此时isBlock=true
        if (deleteRoomRecently && giveUpRole){
            //三个请求都完成后再写入屏蔽记录
            return combine(
                deleteRoomRecently(roomId),
                roomAttention(
                    BaseApplication.getInstance(),
                    roomId,
                    2
                ),
                giveUpRole(BaseApplication.getInstance(), roomId)
            ) { _: Any, _: Any, _: Any ->
                //可以看到这里没有任何返回的东西
            }.flatMapLatest {
                // combine emits only after each of the three requests has emitted at least once,
                // so the block record is written after all of them succeed. If any request never
                // emits, the record is never written.
                getUserBlockObservable(roomId, isBlock)
            }
        }


         // The block write is one of the combined sources here, so it runs alongside the requests
         // and not after them. The combined result is replaced by a single empty string.
         if (deleteRoomRecently){
            return combine(
                deleteRoomRecently(roomId),
                roomAttention(
                    BaseApplication.getInstance(),
                    roomId,
                    2
                ),
                getUserBlockObservable(roomId, isBlock)
            ) { _: Any, _: Any, _: String ->

            }.flatMapLatest {
                flow<String> {
                    emit("")
                }
            }

        }


        // This branch also removes the room from the recent list, in addition to giving up the
        // role.
        if(giveUpRole){
            return combine(
                deleteRoomRecently(roomId),
                giveUpRole(
                    BaseApplication.getInstance(),
                    roomId
                ),
                getUserBlockObservable(roomId, isBlock)
            ) { _: Any, _: Any, _: String ->

            }.flatMapLatest {
                flow<String> {
                    emit("")
                }
            }
        }

        //仅仅屏蔽
        return combine(
            deleteRoomRecently(roomId),
            getUserBlockObservable(roomId, isBlock)
        ) { _: Any, _: String ->

        }.flatMapLatest {
            flow<String> {
                emit("")
            }
        }
    }


    //从最近列表删除
    private fun deleteRoomRecently(diffId: String?) : Flow<Any>{
        // The room id is converted with IdUtils.toIntId before the recent room is deleted.
        return ApiChatRoomImpl.deleteRecentRoom(IdUtils.toIntId(diffId))
    }

    //写入或删除屏蔽记录
    private fun getUserBlockObservable(roomId: String?, isBlock: Boolean): Flow<String> {
        // The database write runs only when the flow is collected, on the collector's context.
        return flow<String> {
            if (isBlock) {
                // Stores the current user id, the room id and the ChatRoomManager's current chat
                // room together as the block record.
                LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().blockRoom(
                    AppUtils.getUserIdText(),
                    roomId,
                    ChatRoomManager.getInstance().chatRoom
                )
            } else {
                LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().removeBlock(
                    AppUtils.getUserIdText(),
                    roomId
                )
            }

            // The empty string only signals that the write finished, so combine and flatMapLatest
            // can go on.
            emit("")
        }

    }


    private fun roomAttention(context: Context, roomId: String?, roomType: Int) : Flow<Any>{
        return ApiChatRoomImpl.favoriteRoom(roomId, roomType)
    }

    //撒手
    private fun giveUpRole(context: Context, roomId: String?) : Flow<Any>{
        return ApiChatRoomImpl.removeRoomIdentity(roomId)
    }

    //房间是否拉黑
    override fun checkBlockRoom(roomId: String): Flow<Boolean> {
        return flow<Boolean> {
            // Checks the block record for the current user and this room, and emits the result
            // once.
            val hasBlock = LocalDb.getDatabase(BaseApplication.getInstance())
                .getSecondaryDao().isBlocked(AppUtils.getUserIdText(), roomId)
            emit(hasBlock)
        }

    }
}
