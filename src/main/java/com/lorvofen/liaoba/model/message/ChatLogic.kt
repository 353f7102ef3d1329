/*
 * Backs the message center with two Rx streams. deleteAllConversation pages through the IM
 * conversation list 100 at a time and collects every page. It then deletes the collected
 * conversations one by one, each deletion started from the previous one's callback, and emits an
 * empty string when done. getSayHiList emits the tag set held in AppStore once, without
 * completing.
 */
package com.lorvofen.liaoba.model.message

import androidx.collection.ArraySet
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import schedulers.SchedulerProvider
import app.state.AppStore
import app.util2.AppUtils

/**
 * 消息中心
 */
class ChatLogic : ChatContract.Model {
    override fun deleteAllConversation(): Observable<String> {
        return Observable.create<String> { q ->
            val temp = ArrayList<V2TIMConversation>()
            // Paging starts at seq 0. The callback passes itself back for each next page, so pages
            // accumulate in temp until isFinished.
            V2TIMManager.getConversationManager().getConversationList(0, 100,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(result: V2TIMConversationResult) {
                        temp.addAll(result.conversationList)
                        if (result.isFinished) {
                            deleteConversation(temp, 0, q)
                            return
                        }

                        V2TIMManager.getConversationManager()
                            .getConversationList(result.nextSeq, 100, this)
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (!q.isDisposed) {
                            // A listing failure ends the stream with desc, or with a generic
                            // failure text when desc is null; nothing is deleted in that case.
                            q.onError(Throwable(desc ?: AppUtils.getStringRes(R.string.action_failure_tips)))
                        }
                    }

                })
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    override fun getSayHiList(): Observable<ArraySet<String>> {
        return Observable.create<ArraySet<String>> { emitter ->
            if (!emitter.isDisposed) {
                val tag = AppStore.getInstance().tagSet
                emitter.onNext(tag)
            }
        }
    }

    /**
     * Recurses through callbacks, advancing index by one per finished delete. For example, 3
     * conversations run indexes 0, 1 and 2, and index 3 emits "".
     */
    private fun deleteConversation(data: List<V2TIMConversation>, index: Int, q: ObservableEmitter<String>) {
        // Stops quietly once the subscriber has disposed, leaving the remaining conversations in
        // place.
        if (q.isDisposed) {
            return
        }

        if (index >= data.size) {
            q.onNext("")
            return
        }

        V2TIMManager.getConversationManager().deleteConversation(data[index].conversationID, object : V2TIMCallback {
            override fun onSuccess() {
                deleteConversation(data, index + 1, q)
            }

            override fun onError(code: Int, desc: String?) {
                // A failed delete is skipped, not reported, so the stream still emits "" after the
                // last conversation.
                deleteConversation(data, index + 1, q)
            }
        })
    }
}
