/*
 * Runs the requests behind a chat-room broadcast square. Each request method gets a flow from the
 * model, passes an error handler to flowRequest, reacts to a successful result in onEach, and
 * starts the flow with logErrors in a MainScope that this presenter owns. When the model is null,
 * nothing is started. Success callbacks carry the broadcast id and list position, so the view can
 * update the matching row.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import app.broadcast.state.BroadcastItem
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.velrelin.lite.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import org.greenrobot.eventbus.EventBus
import app.users.LevelHelper
import app.users.UserCache
import app.util2.DateFormatter
import app.util2.StringFormatter

class CRBroadcastSquPresenterImp : CRBroadcastSquContract.Presenter() {

    /**
     * MainScope runs on the main dispatcher, so the view callbacks below run on the UI thread.
     */
    private val scope = MainScope()

    override fun detachView() {
        // Cancelling stops results from requests still in flight. A cancelled scope cannot start
        // new work, so this presenter cannot be reused after detach.
        scope.cancel()
        super.detachView()
    }

    override fun sendBroadcast(content: String, reason: String) {
        model?.sendBroadcast(content, reason)
            ?.flowRequest {
                when (it.code) {
                    618 -> {
                        // For code 618, a non-empty errorData goes to the view as it is. Otherwise
                        // the server message is shown, or an empty string when msg is null.
                        if (!TextUtils.isEmpty(it.errorData)) {
                            view?.sendBroadcastError(it.code, it.errorData)
                        } else {
                            view?.showErrorWithStatus(it.msg ?: "")
                        }
                    }
                    1033 -> { // 用户被禁言
                        // errorData is formatted as a time such as "yyyy-MM-dd HH:mm" and placed
                        // into the ban hint. If the formatted result is empty, the server message
                        // is shown instead.
                        val date = DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(date)) {
                            view?.sendBroadcastError(it.code, StringFormatter.format(R.string.broadcast_banned_hint, date))
                        } else {
                            view?.showErrorWithStatus(it.msg ?: "")
                        }
                    }
                    4017 -> {// 包含特殊表情,需要开通超级会员
                        // Code 4017 ignores the server message and shows a local string resource.
                        view?.showErrorWithStatus(StringFormatter.format(R.string.svip_emoji_hint))
                    }
                    else -> view?.showErrorWithStatus(it.msg ?: "")
                }
            }
            ?.onEach { // 此处为onSuccess
                view?.gatherSuccess()
            }
            ?.logErrors(scope)
    }

    override fun gather(type: Int, target: String, reason: String) {
        model?.gather(type, target, reason)
            ?.flowRequest {
                // Any error with a non-empty errorData is treated as a ban end time, with no check
                // on the code.
                if (!TextUtils.isEmpty(it.errorData)) {
                    val date = DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                    if (!TextUtils.isEmpty(date)) {
                        view?.sendBroadcastError(it.code, StringFormatter.format(R.string.gather_banned_hint, date))
                    } else {
                        view?.showErrorWithStatus(it.msg)
                    }

                } else {
                    view?.showErrorWithStatus(it.msg)
                }
            }
            ?.onEach { // 此处为onSuccess
                view?.gatherSuccess()
                // On success, a BroadcastItem is built from the cached user profile, the noble
                // level and the current room, and posted on the default EventBus so subscribers
                // get the new entry.
                EventBus.getDefault().post(BroadcastItem(BroadcastBean().apply {
                    content = reason
                    setAvatar(UserCache.avatar)
                    nickname = UserCache.userName
                    user_id = UserCache.id
                    user_no = UserCache.userNo
                    sex = UserCache.sex
                    create_time = DateFormatter.now().toString()
                    vip = LevelHelper.getNobleLevelCapped()
                    vip_time = LevelHelper.getNobleLevelTime()
                    room_id = ChatRoomManager.getInstance().roomId
                    text_room = ChatRoomManager.getInstance().chatRoom?.text_room
                }))
            }
            ?.logErrors(scope)
    }

    /**
     * Makes the same model call and view callbacks as deleteBroadcast.
     */
    override fun deleteGatherMessage(broadcastId: String, type: Int, position: Int) {
        model?.deleteBroadcast(broadcastId, type)
            ?.flowRequest {
                view?.showErrorWithStatus(it.msg)
            }
            ?.onEach {
                view?.actionSuccess(broadcastId, position)
            }
            ?.logErrors(scope)
    }

    override fun getGatherList(size: Int, page: Int) {
        // On failure the view gets page -1 and an empty list, which it can tell apart from a real
        // empty page.
        model?.getGatherList(size, page)
            ?.flowRequest(onError = {
                view?.getBroadcastList(-1, arrayListOf())
            })
            ?.onEach {
                view?.getBroadcastList(page, it)
            }
            ?.logErrors(scope)
    }

    override fun topBroadcast(broadcastId: String, position: Int) {
        model?.topBroadcast(broadcastId)
            ?.flowRequest {
                // Code 619 goes through the error path but is reported as topSuccess with true. A
                // plain success reports false.
                if (it.code == 619) {
                    view?.topSuccess(broadcastId, position, true)
                } else {
                    view?.showErrorWithStatus(it.msg)
                }
            }
            ?.onEach { // 此处为onSuccess
                view?.topSuccess(broadcastId, position, false)
            }
            ?.logErrors(scope)
    }

    override fun deleteBroadcast(broadcastId: String, type: Int, position: Int) {
        model?.deleteBroadcast(broadcastId, type)
            ?.flowRequest {
                view?.showErrorWithStatus(it.msg)
            }
            ?.onEach {
                view?.actionSuccess(broadcastId, position)
            }
            ?.logErrors(scope)
    }
}
