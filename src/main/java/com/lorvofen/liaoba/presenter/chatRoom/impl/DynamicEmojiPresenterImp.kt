/*
 * Loads dynamic emoji lists for the chat room view. Type 0 is served from an AppStore cache keyed
 * by the room region when possible, and a fresh type 0 result refills that cache. Flows are handed
 * to a MainScope, which detachView cancels before the base class detaches.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore

class DynamicEmojiPresenterImp : DynamicEmojiContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getDynamicEmojiList(type: Int) {
        //数据缓存
        if (type == 0) {
            val emojiList = AppStore.getInstance().getEmojis(ChatRoomManager.getInstance().roomRegion)
            // The cache is used only when it is non-empty and a view is attached; with a null
            // view, the code falls through to the model request.
            if (emojiList != null && emojiList.size > 0) {
                if (mView != null) {
                    // A new ArrayList is passed so the view does not share the list held in
                    // AppStore.
                    mView!!.getDynamicEmojiList(type, ArrayList(emojiList))
                    return
                }
            }
        }

        val emojiFlow = mModel.getDynamicEmojiList(type)
        emojiFlow.flowRequest { }
            .onEach {
                //数据缓存
                if (type == 0) {
                    AppStore.getInstance().setEmojis(ChatRoomManager.getInstance().roomRegion, ArrayList(it))
                }
                mView?.getDynamicEmojiList(type, it)
            }
            .logErrors(scope)
    }
}
