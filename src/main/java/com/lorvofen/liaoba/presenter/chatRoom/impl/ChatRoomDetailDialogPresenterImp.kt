/*
 * Runs the actions of a chat room detail dialog by calling the model, handling failures in the
 * `flowRequest` lambda, reacting to success in `onEach`, and collecting in a `MainScope` owned by
 * this presenter. `detachView` cancels that scope, which stops pending requests. `isMBlockRoom` is
 * shared state that `checkBlockRoom` and `userBlockRoom` both write. Blocking a room also closes
 * the open room screen and leaves the room.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.analytics.AnalyticsManager
import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import app.network.launchIn
import toast.ToastUtils
import app.util.toParseInt
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomDetailDialogPresenterImp : ChatRoomDetailDialogContract.Presenter() {

    private val scope: CoroutineScope = MainScope()

    /**
     * Last known block state for the room; false until `checkBlockRoom` or `userBlockRoom`
     * succeeds.
     */
    @JvmField
    var isMBlockRoom = false
    override fun detachView() {
        // Cancelling first stops in-flight collectors, whose `onEach` blocks dereference `view!!`.
        scope.cancel()
        super.detachView()
    }

    override fun roomAttention(room_id: String, type: Int) {
        model.roomAttention(mContext, room_id, type)
            .flowRequest { ToastUtils.showText(mContext, it.msg) }
            .onEach {
                view!!.attention(type)
            }
            .launchIn(scope)
    }

    override fun toStickRoom(room_id: String, times: Int) {
        model.toStickRoom(mContext, room_id, times)
            .flowRequest { view!!.showErrorWithStatus(it.msg) }
            .onEach {
                view!!.toStickRoom(times)
            }
            .launchIn(scope)
    }

    override fun toMember(room_id: String) {
        model.toMember(mContext, room_id)
                .flowRequest { ToastUtils.showText(mContext, it.msg) }
                .onEach {
                    view!!.toMember()
                    AnalyticsManager.getInstance().trackCustomEvent("Being_Member", null)
                }
                .launchIn(scope)
    }

    override fun giveUpRole(room_id: String) {
        model.giveUpRole(mContext, room_id)
                .flowRequest { view!!.showErrorWithStatus(it.msg) }
                .onEach {
                    view!!.giveUpRole()
                }
                .launchIn(scope)

    }

    /**
     * The failure lambda is empty, so a failed load shows nothing to the user.
     */
    override fun getChatRoomInfo(room_id: String) {
        model.getChatRoomInfo(mContext, room_id)
                .flowRequest { }
                .onEach {
                    view!!.getChatRoomInfo(it)
                }
                .launchIn(scope)
    }

    /**
     * Failures are silent, and `isMBlockRoom` keeps its previous value.
     */
    override fun checkBlockRoom(roomId: String) {
        model.checkBlockRoom(roomId)
            .flowRequest { }
            .onEach {
                isMBlockRoom = it
            }
            .launchIn(scope)
    }

    override fun userBlockRoom(
        roomId: String,
        isBlock: Boolean,
        isRemoveFollow: Boolean,
        isQuitRole: Boolean,
    ) {
        // With no model the call returns without any toast.
        if (model == null) return
        model.userBlockRoom(roomId, isBlock, isRemoveFollow, isQuitRole)
            .flowRequest {
                ToastUtils.showText(BaseApplication.getInstance(), R.string.action_failure_tips)
            }
            .onEach {
                // Set only after success, so a failed request leaves the previous state.
                isMBlockRoom = isBlock
                ToastUtils.showText(BaseApplication.getInstance(), R.string.action_success_tips)
                if (isBlock) {
                    // Exit the room directly
                    val listener = ChatRoomManager.getInstance().listener
                    // The room is left only when the current listener is the room activity;
                    // otherwise the block is saved but the user stays in the room.
                    if (listener is ChatRoomActivity) {
                        listener.finish()
                        ChatRoomManager.getInstance().leaveRoom()
                    }
                }
            }.launchIn(scope)
    }

    override fun adminRecommendRoom(room: ChatRoom?) {
        if (model == null || room == null) {
            return
        }
        // Toggles the display flag: a `roomShowList` of 0 sends tab 1, and any other value, such
        // as 1 or 2, sends 0.
        val tab = if(room.roomShowList == 0) 1 else 0
        model.adminRecommendRoom(room.roomId, room.creator.toParseInt(), tab)
            .flowRequest {
                ToastUtils.showText(BaseApplication.getInstance(), R.string.action_failure_tips)
            }
            .onEach {
                // The local room is updated only after success, so it keeps matching the server.
                room.roomShowList = tab
                ToastUtils.showText(BaseApplication.getInstance(), R.string.action_success_tips)
            }.launchIn(scope)
    }
}
