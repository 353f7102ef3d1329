/*
 * Loads H5 game lists for the chat room's bottom tools view, from the app-wide store, a hot-game
 * request or a group-specific request, and passes each list to the attached view. Request flows
 * are handed to scope, which detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import api.ApiChatRoomImpl
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class BottomToolsPresenterImp : BottomToolsContract.Presenter() {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failed request does not
     * cancel the others.
     */
    private val scope = MainScope()

    override fun detachView() {
        // Cancelled before the base detach so pending requests stop; a cancelled scope cannot
        // start new work.
        scope.cancel()
        super.detachView()
    }

    override fun getH5GamesList() {
        // Serve the cached list when it is already loaded
        AppStore.getInstance().games?.let { list ->
            if (list.isNotEmpty()) {
                getView()?.getH5GamesList(list)
                return
            }
        }
        // Reached when the cached list is null or empty; the fetched list is not stored back into
        // AppStore here.
        ApiChatRoomImpl.getHotGameList().flowRequest { }.onEach { list ->
            getView()?.getH5GamesList(list)
        }.logErrors(scope)
    }

    override fun getH5GamesListByGroup(groupId: String) {
        // A null response becomes an empty list, so the view always gets a non-null list.
        HttpUtils.getInstance()
            .build(ChatRoomApi::class.java)
            .getH5GamesList(
                RequestParamsBuilder()
                    .put("op", "group_hot_game")
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            ).flowRequest { }.onEach { list ->
                getView()?.getH5GamesList(list ?: arrayListOf())
            }.logErrors(scope)
    }
}
