/*
 * Loads and exposes chat-room member data for an online-members screen. Each public method builds
 * a flow, starts it in viewModelScope, and stores the emitted result in a field or a LiveData.
 * Online pages get seat occupancy marked before they are published. Search results are always
 * published as page 1. The local block flag goes into a plain field, while the outcome of
 * updateRoomBlock goes into blockState.
 */
package app.chatroom

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import toast.ToastUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.room.LocalDb
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class RoomOnlineListViewModel : BaseViewModel() {
    val onlineMembers = NullAllowedLiveData<PageData<ChatRoomOnlineMember>>()
    val searchResults = NullAllowedLiveData<PageData<ChatRoomOnlineMember>>()
    val blockState = NullAllowedLiveData(false)
    /**
     * Set only when the type-3 user list comes back non-empty; otherwise it keeps its previous
     * value, possibly null.
     */
    var creator: ChatRoomOnlineMember? = null

    //false = 没有被屏蔽
    var blocked = false

    /**
     * The database read runs on Dispatchers.IO. The result lands in the plain field blocked, so
     * nothing observes it, and callers must read it only after the flow has emitted.
     */
    fun checkBlock(userId: String, roomId: String){
        flow{
            emit(LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao()
                    .isBlocked(userId,roomId))
        }.onEach {
            // flowOn affects upstream operators, including this onEach, so blocked is assigned on
            // an IO thread.
            blocked = it
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun loadCreator(roomId: String) {
        ApiChatRoomImpl.getUserList(roomId, 3, 1)
                .flowRequest {}
                .onEach {
                    if (it.isNotEmpty())
                        creator = it[0]
                }
                .launchIn(viewModelScope)
    }

    fun loadRoomMembers(roomId: String, page: Int) {
        ApiChatRoomImpl.getRoomOnlineList(roomId, page)
                .flowRequest {}
                .onEach {
                    // Copies the manager's seat ids so later changes to that collection cannot
                    // disturb the loop below.
                    val seats = ArrayList(ChatRoomManager.getInstance().onSeatUids)
                    // mark members that currently occupy a seat; skip members without an id
                    for (m in it) {
                        if (TextUtils.isEmpty(m.user_id))
                            // This member is skipped; later members are still checked.
                            continue
                        val id = StringFormatter.parseId(m.user_id)
                        for (seat in seats) {
                            if (id == seat) {
                                // Members are only ever set to 1 here, never reset, so any on_seat
                                // value already in the response is kept.
                                m.setOn_seat(1)
                                break
                            }
                        }
                    }
                    // Replaces the LiveData value with just this page; merging pages is left to
                    // the observer, using the page number.
                    onlineMembers.value = PageData(page, it)
                }.launchIn(viewModelScope)
    }

    fun searchMembers(roomId: String, userId: String) {
        // Unlike the other requests, this one sends the room id as a parsed value rather than the
        // raw string.
        val i = StringFormatter.parseId(roomId)
        LiaobaApi.getOnlineMembers(i, userId)
                .flowRequest { onError(it) }
                .onEach {
                    searchResults.value = PageData(1, it)
                }.launchIn(viewModelScope)
    }

    //更新房间屏蔽状态
    fun updateRoomBlock(block: Boolean, chatRoom: ChatRoom) {
        // Blocking calls deleteRoom, while unblocking only calls localBlock(false). In both cases
        // the toast and the blockState update happen only when the request emits.
        if (block) {
            ApiChatRoomImpl.deleteRoom(chatRoom)
                    .flowRequest { onError(it) }
                    .onEach {
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.action_success_tips)
                        blockState.value = true
                    }.launchIn(viewModelScope)
        } else {
            ApiChatRoomImpl.localBlock(false, chatRoom)
                    .flowRequest { onError(it) }
                    .onEach {
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.action_success_tips)
                        blockState.value = false
                    }.launchIn(viewModelScope)
        }
    }

}
