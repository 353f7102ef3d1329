/*
 * Data layer for the chat room broadcast square, where every call returns a Flow from the network.
 * getGatherList filters the fetched list in place: when the feature flag is off, messages from
 * other users survive only if their wealth, charm and active level indices are all at least 7.
 * Delete, top, send and gather each build a RequestParams with op "message" and an operate value,
 * and convert the string id with toId. sendBroadcast and gather send the same "send_message"
 * request and differ only in the type value, which is fixed at 1 in one and passed in by the
 * caller in the other.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.UserApi
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.velrelin.libs.net.HttpUtils
import api.HomeApi
import request.RequestParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.util.toId

class CRBroadcastSquLogic : CRBroadcastSquContract.Model {
    override fun getGatherList(type: Int, page: Int): Flow<List<BroadcastBean>> {
        return HomeApi.getMessages(page, type).map { responseBean ->

            val iterator: MutableIterator<BroadcastBean> = responseBean.iterator()

            // An explicit iterator is used so entries can be removed while looping without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {

                val broadcastBean = iterator.next()

                // When the flag is on, every message is kept. The current user's own messages are
                // always kept.
                if (AppUtils.isFeatureEnabled() || broadcastBean.user_id == UserCache.getId())
                    continue

                val wealthIndex = LevelHelper.getWealthIndex(broadcastBean.contribution_value)
                val charmIndex = LevelHelper.getCharmIndex(broadcastBean.charm_value)
                val activeIndex = LevelHelper.getActiveIndex(broadcastBean.active_value)

                // All three indices must reach 7. For example wealth 8, charm 7 and active 6
                // removes the message.
                if (!(wealthIndex >= 7 && charmIndex >= 7 && activeIndex >= 7)) {
                    iterator.remove()
                }

            }

            // The same list instance is returned, now with the filtered entries removed.
            responseBean
        }
    }

    override fun deleteBroadcast(id: String, otherId: Int): Flow<Any> {
        return HomeApi.deleteMessage(messageId = id.toId(), otherId)
    }

    override fun deleteGatherMessage(id: String, otherId: Int): Flow<Any> {
        return HttpUtils.getInstance()
            .build(UserApi::class.java)
            .postUserAction(
                RequestParams()
                    .add("op", "message")
                    .add("operate","delete_convene")
                    .add("other_id", otherId)
                    .add("id",id.toId())
                    .build()
            )
    }

    override fun topBroadcast(id: String): Flow<String> {
        return HttpUtils.getInstance()
            .build(UserApi::class.java)
            .getUserString(RequestParams()
                .add("op", "message")
                .add("operate","set_top_message")
                .add("id", id.toId())
                .build()
                )
    }

    override fun sendBroadcast(roomId: String, content: String): Flow<String> {
        return HttpUtils.getInstance()
            .build(UserApi::class.java)
            .postUserAction(RequestParams()
                .add("op", "message")
                .add("operate", "send_message")
                .add("type", 1)
                .add("content", content)
                .add("room_id", roomId.toId())
                .add("id", 0)
                .build()).map {
                    it.toString()
            }
    }

    override fun gather(type: Int, roomId: String, content: String): Flow<String> {
            return HttpUtils.getInstance()
                .build(UserApi::class.java)
                .postUserAction(
                    RequestParams()
                        .add("op", "message")
                        .add("operate", "send_message")
                        .add("type", type)
                        .add("content", content)
                        .add("room_id", roomId.toId())
                        .add("id", 0)
                        .build()
                ).map {  it.toString()}
    }
}
