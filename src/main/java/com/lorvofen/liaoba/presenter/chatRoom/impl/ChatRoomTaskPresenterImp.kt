/*
 * Loads room tasks and claims rewards through the model, shows errors on the view and passes
 * results to it. The task load works out a progress position from the returned list first.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors

class ChatRoomTaskPresenterImp : ChatRoomTaskContract.Presenter() {
    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getReward(roomID: String, position: Int) {
        // The model gets position plus one, while the view gets the original, so position 0 sends
        // 1.
        model?.getReward(roomID, position + 1)?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            view?.getReward(position)
        }?.logErrors(scope)
    }

    override fun getRoomTask(fetchOnly: Boolean, roomID: String) {
        model?.getRoomTask(if (fetchOnly) 300L else 0L, roomID)
            ?.flowRequest (onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            //当前进度：第一个 status 为 0 的任务位置（从 1 开始），否则为任务总数
            val currentPos = it.roomTaskList?.let { list ->
                val pos = list.indexOfFirst { info ->
                    info.status == 0
                } + 1
                // For statuses [1, 1, 0], indexOfFirst gives 2, so pos is 3. With no 0 status it
                // gives -1, pos becomes 0 and the list size is used, as for an empty list.
                if (pos > 0 && pos <= list.size) {
                    pos
                } else list.size
            } ?: 0
            view?.getRoomTask(currentPos, it)
        }?.logErrors(scope)
    }

    override fun getRoomTaskReward(roomID: String, taskId: Int) {
        model?.getRoomTaskReward(roomID, taskId)?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            // The view is called only when the key exists and its value is non-null; otherwise the
            // item is ignored.
            if (it.containsKey("config_data")) {
                view?.getRoomTaskReward(it["config_data"] ?: return@onEach)
            }
        }?.logErrors(scope)
    }
}
