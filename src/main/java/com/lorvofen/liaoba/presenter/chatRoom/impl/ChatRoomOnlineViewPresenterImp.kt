/*
 * Loads the online members, the room's staff members and user search results for a chat room. Each
 * one is a flow collected in a MainScope. Online pages do not go straight to the view: checkOnSeat
 * marks the seated members on an io thread, then delivers the list on the main thread through an
 * RxJava ResultObserver built with the presenter's disposable. The Rx and coroutine paths are
 * separate, and detachView cancels only the coroutine scope.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import app.network.logErrors
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatRoomOnlineViewPresenterImp : ChatRoomOnlineViewContract.Presenter() {

    private val scope = MainScope()

    // Marks the members that currently sit on a seat, off the main thread
    private fun checkOnSeat(page: Int, onlineMembers: List<ChatRoomOnlineMember>) {
        // The seat uids are copied into a new ArrayList, so the scan works on a snapshot rather
        // than the manager's live list.
        val observable = Observable.create<List<ChatRoomOnlineMember>>(ObservableOnSubscribe { emitter ->
            val seatUids = ArrayList(ChatRoomManager.getInstance().onSeatUids)
            for (member in onlineMembers) {
                // A member with an empty user_id is skipped; later members are still checked.
                if (TextUtils.isEmpty(member.user_id)) {
                    continue
                }
                // The id is parsed with StringFormatter.toInt and compared with each seat uid. For
                // example, user_id "1005" with seats [1002, 1005] matches at index 1, which sets
                // on_seat to 1 and ends the inner loop. A member with no match keeps its current
                // on_seat value.
                val id = StringFormatter.toInt(member.user_id)
                val size = seatUids!!.size
                for (i in 0 until size) {
                    if (id == seatUids!![i]) {
                        member.setOn_seat(1)
                        break
                    }
                }
            }
            // The list emitted here holds the same member objects it was given, changed in place.
            emitter.onNext(onlineMembers)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // onSuccess passes the page number along, so the view knows which page the marked list
        // belongs to.
        observable.subscribe(object : ResultObserver<List<ChatRoomOnlineMember>>(disposable) {
            override fun onSuccess(list: List<ChatRoomOnlineMember>) {
                view!!.getOnlineList(page, list)
            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    //查询异常列表
    override fun getAbnormalList(roomId: String, list: List<String>) {

    }

    override fun getChatRoomMember(room_id: String) {
        val apiFlow = (model as ChatRoomOnlineViewContract.Model).getChatRoomMember(mContext, room_id)
            .flowRequest(onError = { error ->
            })
            .onEach { data ->
                if (data != null) {
                    val member: MutableList<ChatRoomOnlineMember> = ArrayList<ChatRoomOnlineMember>()
                    for (onlineMember in data) {
                        // Only members whose user_type is 3 or 4 are kept. A null response sends
                        // nothing to the view.
                        if (onlineMember.user_type == 4 || onlineMember.user_type == 3) {
                            member.add(onlineMember)
                        }
                    }
                    view!!.getChatRoomMember(member)
                }
            }

        apiFlow.logErrors(scope)
    }

    override fun getOnlineList(room_id: String, page: Int) {
        val apiFlow = (model as ChatRoomOnlineViewContract.Model).getOnlineList(mContext, room_id, page)
            .flowRequest(onError = { error ->
            })
            .onEach { data ->
                checkOnSeat(page, data)
            }

        apiFlow.logErrors(scope)
    }

    override fun searchUser(roomId: String, userId: String) {
        // With no model attached, the call returns without touching the view.
        if (model == null) return

        // Unlike the other requests, a failed search shows its message through
        // showErrorWithStatus.
        val apiFlow = (model as ChatRoomOnlineViewContract.Model).searchUser(roomId,userId).flowRequest(onError = {
            view!!.showErrorWithStatus(it.msg)
        }).onEach { data ->
            view!!.searchUser(data)
        }

        apiFlow.logErrors(scope)
    }

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }
}
